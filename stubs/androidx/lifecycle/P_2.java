// Stand-in for the lifecycle library's saved-state factory (obfuscated name): e is its lifecycle, f its registry.
package androidx.lifecycle;

public abstract class P_2 implements V_2 {
    public Object e;
    public Object f;
}
