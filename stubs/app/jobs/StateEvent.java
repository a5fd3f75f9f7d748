// Stand-in for app.jobs.StateEvent: an internal of the merged SDK code; holds only the members its callers use.
package app.jobs;

public class StateEvent {
}
