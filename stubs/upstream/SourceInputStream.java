// Stand-in for upstream.SourceInputStream (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package upstream;

public abstract class SourceInputStream extends java.io.InputStream {
}
