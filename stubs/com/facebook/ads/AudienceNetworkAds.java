// Stand-in for the Audience Network SDK's init API: no ad network here, so init completes at once.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static final class InitResult {
        public boolean isSuccess() {
            return true;
        }

        public String getMessage() {
            return "";
        }
    }

    public static final class InitSettingsBuilder {
        private Object listener;

        /** Takes any object; only an InitListener is told when init completes. */
        public InitSettingsBuilder withInitListener(Object listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            initialized = true;
            if (listener instanceof InitListener) {
                ((InitListener) listener).onInitialized(new InitResult());
            }
        }
    }

    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }
}
