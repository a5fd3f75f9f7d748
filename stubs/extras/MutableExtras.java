// Stand-in for the lifecycle library's MutableCreationExtras: starts with a copy of the given extras.
package extras;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        if (initial != null) {
            map.putAll(initial.map);
        }
    }
}
