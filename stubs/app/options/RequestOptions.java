// Stand-in for app.options.RequestOptions: an internal of the merged SDK code; holds only the members its callers use.
package app.options;

public class RequestOptions {
}
