// Stand-in for util.DelayedPlayTask: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class DelayedPlayTask {
}
