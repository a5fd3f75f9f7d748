// Stand-in for the DataStore library's single-process store (the merged SDK code): the file it keeps, and the
// files of all stores active in the process.
package coroutine;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class FileStore {
    public static final Object lock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public Function0 fileProvider;
}
