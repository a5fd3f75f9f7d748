package holder;

import java.util.Set;

import android.content.Context;

import java.util.function.Supplier;

import app.util3.CommonUtils;

/** The ad layer's shared parts: where the context comes from, its database helper and its event reporter. */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();
    public final Supplier<Context> contextProvider = CommonUtils::getAppContext;
    /** Set by whoever opens the ad database; null until then. */
    public Object dbHelper;
    /** The ad server settings; null while the ad layer has none, which turns template fetching off. */
    public Object sharedHelper;
    /** Set when an event reporter is registered; events are skipped while it is null. */
    public Object eventReporter;
}
