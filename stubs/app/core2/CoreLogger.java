// Stand-in for app.core2.CoreLogger: an internal of the merged SDK code; holds only the members its callers use.
package app.core2;

public class CoreLogger {
}
