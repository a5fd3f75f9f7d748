// Stand-in for app.display.AdShowChecker (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.display;

public interface AdShowChecker {
}
