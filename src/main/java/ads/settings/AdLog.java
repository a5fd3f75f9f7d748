/*
 * Writes verbose log lines under the tag "Ads" only when both the inherited level check and a
 * Boolean flag from E7_2.a allow it. Long messages are split into chunks: the first chunk goes
 * under "Ads" and every later chunk under "Ads-cont".
 */
package ads.settings;

import android.util.Log;

import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.Et;
import com.google.android.gms.internal.ads.uk;

import java.util.Iterator;

import logging.AdLogBase;

public abstract class AdLog extends AdLogBase {
   public static void logVerbose(String message) {
      if (isLoggingEnabled()) {
         // Messages longer than 4000 characters are logged in chunks
         if (message != null && message.length() > 4000) {
            uk textSplitter = splitter;
            // The splitter's c object, cast to Et, produces the iterator of chunks, which are then
            // logged in order.
            Iterator chunks = ((Et)textSplitter.c).m(textSplitter, message);

            for(boolean firstChunk = true; chunks.hasNext(); firstChunk = false) {
               String chunk = (String)chunks.next();
               if (firstChunk) {
                  Log.v("Ads", chunk);
               } else {
                  Log.v("Ads-cont", chunk);
               }
            }
         } else {
            Log.v("Ads", message);
         }
      }

   }

   public static void logVerboseWithThrowable(String message, Throwable throwable) {
      if (isLoggingEnabled()) {
         Log.v("Ads", message, throwable);
      }

   }

   public static boolean isLoggingEnabled() {
      // 2 is the value of Log.VERBOSE, and the E7_2.a flag is only read when that level check
      // passes.
      return isLoggable(2) && (Boolean)E7_2.a.o();
   }
}
