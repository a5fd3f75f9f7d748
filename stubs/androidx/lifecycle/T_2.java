// Stand-in for the lifecycle library's NewInstanceFactory (obfuscated name): c is the view model key of the extras.
package androidx.lifecycle;

public class T_2 implements V_2 {
    public static final Object c = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";

    @Override
    public S_2 d(Class modelClass) {
        try {
            return (S_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
