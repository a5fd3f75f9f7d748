// Stand-in for app.log.AdLog: an internal of the merged SDK code; holds only the members its callers use.
package app.log;

public class AdLog {
}
