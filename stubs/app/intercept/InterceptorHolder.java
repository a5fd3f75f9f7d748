// Stand-in for app.intercept.InterceptorHolder: an internal of the merged SDK code; holds only the members its callers use.
package app.intercept;

public class InterceptorHolder {
    public static app.intercept.ResourceInterceptor interceptor;
}
