// Stand-in for the work library's content URI triggers.
package work;

import java.util.HashSet;
import java.util.Set;

public final class UriTriggers {
    public final Set<Object> triggers = new HashSet<>();
}
