package errors;

import androidx.annotation.NonNull;

/** An ad load or show error: the mediation's code (negative numbers, e.g. -20008) and message. */
public class AdError2 {
    public final int code;
    @NonNull
    public final String message;

    public AdError2(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdError2{code=" + code + ", message=" + message + "}";
    }
}
