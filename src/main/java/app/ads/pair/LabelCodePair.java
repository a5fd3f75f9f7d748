/*
 * Immutable pairing of a string label with an integer code.
 */
package app.ads.pair;

public final class LabelCodePair
{
    public final int code;
    public final String label;
    
    public LabelCodePair(final String label, final int code) {
        this.code = code;
        this.label = label;
    }
}
