// Stand-in for the lifecycle library's ViewModel (obfuscated name, newer than the bundled 2.3.1): b() clears it.
package androidx.lifecycle;

public abstract class S_2 {
    protected void onCleared() {
    }

    public final void b() {
        onCleared();
    }
}
