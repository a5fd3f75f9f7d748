// Stand-in for app.pool.StringBuilderPool: an internal of the merged SDK code; holds only the members its callers use.
package app.pool;

public class StringBuilderPool {
}
