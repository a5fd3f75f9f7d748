// Stand-in for app.events.ThrottledTask: an internal of the merged SDK code; holds only the members its callers use.
package app.events;

public class ThrottledTask {
}
