// Stand-in for the analytics SDK's consent precedence: which consent source may replace a stored one.
package app.tasks2;

public final class ConsentPrecedence {
    private ConsentPrecedence() {
    }

    /** A higher source number ranks higher; a source may replace one of equal or lower rank. */
    public static boolean canOverride(int proposed, int stored) {
        return proposed >= stored;
    }
}
