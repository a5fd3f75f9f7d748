// Stand-in for app.fetch.Fetcher: an internal of the merged SDK code; holds only the members its callers use.
package app.fetch;

public class Fetcher {
}
