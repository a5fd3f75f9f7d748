// Stand-in for tracker.Tracker: an internal of the merged SDK code; holds only the members its callers use.
package tracker;

public class Tracker {
}
