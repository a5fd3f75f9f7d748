package units;

/** One ad unit: its id (also its key in the registry) and format. */
public final class AdUnitConfig {
    public final String id;
    public final String key;
    public final String format;

    public AdUnitConfig(String id, String format) {
        this.id = id;
        this.key = id;
        this.format = format;
    }
}
