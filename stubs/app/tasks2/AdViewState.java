// Stand-in for the analytics SDK's stored DMA consent: the source that set it and its serialized form.
package app.tasks2;

public class AdViewState {
    /** Who set the consent; see ConsentPrecedence. 0 when unknown. */
    public final int source;
    /** The form kept in the prefs: "<source>|<settings>". */
    public final String serialized;

    public AdViewState(int source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    /** Reads the form that serialized gives back; null or a form without a source gives source 0. */
    public static AdViewState parse(String serialized) {
        if (serialized == null) {
            return new AdViewState(0, "");
        }
        int end = serialized.indexOf('|');
        int source = 0;
        try {
            source = Integer.parseInt(end < 0 ? serialized : serialized.substring(0, end));
        } catch (NumberFormatException ignored) {
        }
        return new AdViewState(source, serialized);
    }
}
