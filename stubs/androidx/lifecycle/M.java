// Stand-in for the lifecycle library's saved-state handle attach step (obfuscated name): nothing is saved here.
package androidx.lifecycle;

public final class M {
    private M() {
    }

    public static void a(S_2 model, Object registry, Object lifecycle) {
    }

    /** The saved-state handles of the owner; none are kept here. */
    public static Object f(X_2 owner) {
        return null;
    }
}
