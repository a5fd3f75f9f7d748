// Stand-in for app.values.EmptyValues: an internal of the merged SDK code; holds only the members its callers use.
package app.values;

public class EmptyValues {
    public static app.values.EmptyValues INSTANCE;
}
