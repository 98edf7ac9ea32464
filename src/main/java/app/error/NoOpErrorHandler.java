/*
 * Error handler whose onError discards every exception it receives.
 */
package app.error;

public final class NoOpErrorHandler implements ErrorHandler {
  /**
   * Default reportError calls here, so reported exceptions are dropped.
   */
  @Override public final void onError(Exception e) {
    // NoOp
  }
}
