package app.prefs;

/** Process-wide slot the photo tab fills once when it first shows. */
public final class SharedHelper {
    public static SharedHelper instance;
}
