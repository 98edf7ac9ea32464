package app.billingapi;

/**
 * The signed-in user's values sent in the billing record's signed extension.
 */
public interface DeviceInfo {
    String getToken();

    String getSession();

    String getUserId();

    String getAccount();
}
