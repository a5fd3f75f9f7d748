// Stand-in for the lifecycle library's ViewModelStore (obfuscated name): models by key.
package androidx.lifecycle;

import java.util.HashMap;

public class W_2 {
    public final HashMap a = new HashMap();

    /** Clears every model and forgets them. */
    public final void clear() {
        for (Object model : a.values()) {
            ((S_2) model).b();
        }
        a.clear();
    }
}
