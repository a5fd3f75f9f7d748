/*
 * Response callback whose success handler does nothing. onError branches on kind, reading and
 * discarding the exception message for kind 0 and for unknown kinds, while kind 1 ignores the
 * error entirely.
 */
package app.util3;

import ad.viewability.GeneralUtils;
import http.HttpResponse;
import java.io.IOException;

public final class ErrorLogHandler extends GeneralUtils {

  public final int kind;

  public ErrorLogHandler(int kind) {

    this.kind = kind;
  }

  @Override
  public final void onEvent(HttpResponse response) {
  }

  @Override
  public final void onError(IOException e) {

    switch (this.kind) {
      case 0:
        e.getMessage();
        break;
      case 1:
        break;
      default:
        e.getMessage();
        break;
    }
  }

  private void reportResult(HttpResponse response) {
  }

  private void reportFailure(IOException e) {
  }

  private void reportResponse(HttpResponse response) {
  }

  private void reportSuccess(HttpResponse response) {
  }
}
