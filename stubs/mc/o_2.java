// Stand-in for the Kotlin runtime's Ref.ObjectRef (obfuscated name): a mutable holder.
package mc;

public final class o_2 {
    public Object b;
}
