// Stand-in for app.tasks2.ComponentBase2: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ComponentBase2 {
}
