// Stand-in for a string concatenation helper of the merged SDK code.
package text;

public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
