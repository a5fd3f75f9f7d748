// Stand-in for components.DependencyCycleException: an internal of the merged SDK code; holds only the members its callers use.
package components;

public class DependencyCycleException extends RuntimeException {
    public DependencyCycleException() {
    }
    public DependencyCycleException(String p0) {
    }
}
