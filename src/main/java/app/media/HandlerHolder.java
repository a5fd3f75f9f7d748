/*
 * Plain mutable holder pairing an Android Handler with an untyped token.
 */
package app.media;

import android.os.Handler;

public final class HandlerHolder {

  public Object token;
  public Handler handler;
}
