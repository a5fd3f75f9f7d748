// Stand-in for executor.NamedThreadFactory: an internal of the merged SDK code; holds only the members its callers use.
package executor;

public class NamedThreadFactory {
}
