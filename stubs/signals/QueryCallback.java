// Stand-in for signals.QueryCallback: an internal of the merged SDK code; holds only the members its callers use.
package signals;

public class QueryCallback {
}
