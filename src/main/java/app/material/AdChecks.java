package app.material;

/** Whether an ad model may still be played. */
public final class AdChecks {
    private AdChecks() {
    }

    public static boolean isValid(Object model) {
        return model instanceof MaterialMeta && !((MaterialMeta) model).isExpired();
    }
}
