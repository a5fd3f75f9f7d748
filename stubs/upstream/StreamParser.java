// Stand-in for upstream.StreamParser (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package upstream;

public interface StreamParser {
}
