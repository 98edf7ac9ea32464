/*
 * Gson-mapped holder for a single public integer field.
 */
package app.billing;

import com.google.gson.annotations.SerializedName;

public final class CountHolder {
    @SerializedName("ce2z") public int value;
}
