// Stand-in for app.coroutines.BackgroundContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.coroutines;

public class BackgroundContext {
}
