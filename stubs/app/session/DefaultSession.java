// Stand-in for app.session.DefaultSession: an internal of the merged SDK code; holds only the members its callers use.
package app.session;

public class DefaultSession extends app.session.Session {
    public DefaultSession(app.proxy.ProxyHandler p0) {
    }
}
