/*
 * Reports the outcome of a load: success, or failure with a message.
 */
package ads.mediation;

public interface LoadCallback {
    void onSuccess();

    void onFailure(String message);
}
