package appconfig;

import adevents.AdConfig;

import android.app.Application;

/** Loads remote config for the application; its completion updates AdConfig. */
public final class ConfigLoader {
    public final Application application;

    public ConfigLoader(Application application) {
        this.application = application;
    }
}
