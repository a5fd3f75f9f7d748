// Stand-in for app.gson.ObjectConstructor (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.gson;

public interface ObjectConstructor {
}
