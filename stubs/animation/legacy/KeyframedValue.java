// Stand-in for animation.legacy.KeyframedValue: an internal of the merged SDK code; holds only the members its callers use.
package animation.legacy;

public interface KeyframedValue {
    java.util.List getValues();
    boolean isConstant();
}
