/*
 * A MessageHandler that reports failures while handling messages. A failure during delivery may be
 * reported and is then rethrown, while an exception in handleMessage is reported and swallowed.
 */
package ads.settings;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.ads.M7_2;

import diagnostics.BuildInfo;
import ObneTro.AdsGlobalState;
import handler.MessageHandler;

public final class SafeHandler extends MessageHandler {
   @Override
   public final void deliverMessage(Message message) {
      try {
         super.deliverMessage(message);
      } catch (Throwable throwable) {
         PrefsManager prefsManager = AdsGlobalState.instance.prefsManager;
         Context context = AdsGlobalState.instance.errorReporter.context;
         // Reporting needs both a context and a true flag from M7_2.b. An IllegalStateException
         // while reading the flag counts as false.
         if (context != null) {
            boolean reportEnabled = false;
            try {
               reportEnabled = (Boolean)M7_2.b.o();
            } catch (IllegalStateException illegalStateException) {
            }

            if (reportEnabled) {
               BuildInfo.report(context, throwable);
            }
         }

         // The original throwable is always rethrown, so reporting never hides the failure.
         throw throwable;
      }
   }

   @Override
   public final void handleMessage(Message message) {
      try {
         super.handleMessage(message);
      } catch (Exception exception) {
         AdsGlobalState.instance.errorReporter.reportException("AdMobHandler.handleMessage", exception);
      }

   }

   public SafeHandler(Looper looper, int mode) {
      super(looper, mode);
   }
}
