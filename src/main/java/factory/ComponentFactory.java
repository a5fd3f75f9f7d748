package factory;

import android.content.Context;

import app.overlay.DefaultAdSettings;
import app.util3.ClockSource;

/** Builds the ad components from the context, a clock and the default ad settings. */
public final class ComponentFactory {
    public final Context context;
    public final ClockSource clock;
    public final DefaultAdSettings settings;

    public ComponentFactory(Context context, ClockSource clock, DefaultAdSettings settings) {
        this.context = context;
        this.clock = clock;
        this.settings = settings;
    }
}
