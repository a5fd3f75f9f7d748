// Stand-in for app.listeners.Listener: an internal of the merged SDK code; holds only the members its callers use.
package app.listeners;

public interface Listener {
}
