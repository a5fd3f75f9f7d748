// Stand-in for blocks.CoroutineBlock (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package blocks;

public class CoroutineBlock {
}
