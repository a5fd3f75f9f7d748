// Stand-in for inject.ExecutorHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package inject;

public class ExecutorHolder {
}
