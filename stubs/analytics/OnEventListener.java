// Stand-in for analytics.OnEventListener: an internal of the merged SDK code; holds only the members its callers use.
package analytics;

public class OnEventListener {
}
