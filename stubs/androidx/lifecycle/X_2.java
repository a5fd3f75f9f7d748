// Stand-in for the lifecycle library's owner of saved-state view models (obfuscated name).
package androidx.lifecycle;

public interface X_2 {
}
