// Stand-in for hub.ErrorHandler: an internal of the merged SDK code; holds only the members its callers use.
package hub;

public class ErrorHandler {
    public static java.util.concurrent.ThreadPoolExecutor executor;
}
