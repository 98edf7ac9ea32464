package app.error;

import androidx.annotation.NonNull;

/**
 * Defines an interface for classes that can handle errors.
 */
public interface ErrorHandler {
  /**
   * NoOp error handler implementation that does nothing.
   */
  NoOpErrorHandler noOpHandler = new NoOpErrorHandler();

  /**
   * Forwards straight to onError, so implementing onError alone defines what reporting does.
   */
  default void reportError(@NonNull Exception e) {
    onError(e);
  }

  /**
   * Callback method for handling errors.
   *
   * @param e Exception that occurred.
   */
  void onError(@NonNull final Exception e);
}
