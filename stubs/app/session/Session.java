// Stand-in for app.session.Session: an internal of the merged SDK code; holds only the members its callers use.
package app.session;

public class Session {
}
