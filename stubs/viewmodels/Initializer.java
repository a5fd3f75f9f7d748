// Stand-in for viewmodels.Initializer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package viewmodels;

public class Initializer {
    /** The view model class this initializer creates. */
    public Class modelClass;
    /** Creates the view model from a CreationContext. */
    public kotlin.jvm.functions.Function1 initializer;
}
