// Stand-in for inject.AppLogger (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package inject;

public class AppLogger {
}
