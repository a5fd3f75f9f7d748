// Stand-in for the Kotlin runtime's Ref.ObjectRef: a mutable holder captured by lambdas.
package runtime;

public final class ObjectRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
