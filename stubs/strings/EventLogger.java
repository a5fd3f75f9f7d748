// Stand-in for the Kotlin string-template builder: a StringBuilder of the given parts.
package strings;

public final class EventLogger {
    private EventLogger() {
    }

    public static StringBuilder builderOf(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
