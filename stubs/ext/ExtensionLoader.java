// Stand-in for the player library's optional-extension loader: finds an extractor class by name through reflection.
package ext;

import java.lang.reflect.Constructor;

public class ExtensionLoader {
    public final String className;

    public ExtensionLoader(String className) {
        this.className = className;
    }

    /** Throws ClassNotFoundException when the extension is not bundled; returns its first public constructor. */
    public Constructor getConstructor() throws ClassNotFoundException {
        Constructor[] constructors = Class.forName(className).getConstructors();
        return constructors.length == 0 ? null : constructors[0];
    }
}
