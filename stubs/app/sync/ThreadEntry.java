// Stand-in for app.sync.ThreadEntry: an internal of the merged SDK code; holds only the members its callers use.
package app.sync;

public class ThreadEntry {
}
