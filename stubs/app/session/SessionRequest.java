// Stand-in for app.session.SessionRequest: an internal of the merged SDK code; holds only the members its callers use.
package app.session;

public class SessionRequest {
}
