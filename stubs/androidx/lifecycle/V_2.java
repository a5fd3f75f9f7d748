// Stand-in for the lifecycle library's ViewModelProvider.Factory (obfuscated name): d(class) and f(class, extras) create.
package androidx.lifecycle;

import viewmodels.CreationContext;

public interface V_2 {
    default S_2 d(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default S_2 f(Class modelClass, CreationContext extras) {
        return d(modelClass);
    }
}
