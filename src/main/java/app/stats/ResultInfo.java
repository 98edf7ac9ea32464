/*
 * Plain holder for a result code, message, detail and retry count.
 */
package app.stats;

public final class ResultInfo {
    public int resultCode;
    public String resultMessage;
    public String detail;
    public int retryCount;
}
