// Stand-in for workers.ExecutorHolder: an internal of the merged SDK code; holds only the members its callers use.
package workers;

public class ExecutorHolder {
    public static java.util.concurrent.ThreadPoolExecutor executor;
}
