// Stand-in for app.request.AdRequest: an internal of the merged SDK code; holds only the members its callers use.
package app.request;

public class AdRequest {
}
