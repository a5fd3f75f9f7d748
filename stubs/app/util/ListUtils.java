// Stand-in for the Kotlin collections helpers toList and joinToString.
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }

    /** Joins at most limit items (a negative limit joins all), each through transform when given. */
    public static String joinToString(List items, String separator, String prefix, String postfix,
            Function1 transform, int limit) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (limit >= 0 && count == limit) {
                sb.append(separator).append("...");
                break;
            }
            if (count++ > 0) {
                sb.append(separator);
            }
            sb.append(transform != null ? transform.invoke(item) : String.valueOf(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
