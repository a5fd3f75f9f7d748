// Stand-in for the animation library's composition: collects parse warnings.
package anim;

import java.util.ArrayList;
import java.util.List;

public class Composition {
    public final List<String> warnings = new ArrayList<>();
    public boolean hasDashPattern;

    public void addWarning(String warning) {
        warnings.add(warning);
    }
}
