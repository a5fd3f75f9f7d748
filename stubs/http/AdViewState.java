// Stand-in for http.AdViewState: an internal of the merged SDK code; holds only the members its callers use.
package http;

public class AdViewState {
}
