// Stand-in for the DataStore library's preferences file supplier (the merged SDK code).
package prefs;

import java.io.File;

import kotlin.jvm.functions.Function0;

public abstract class FileSupplier implements Function0<File> {
}
