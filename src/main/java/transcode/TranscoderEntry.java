package transcode;

/** A registered conversion from one class to another. */
public final class TranscoderEntry {
    public final Class fromClass;
    public final Class toClass;

    public TranscoderEntry(Class fromClass, Class toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
