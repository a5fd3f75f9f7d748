// Stand-in for blocks.CoroutineBlock (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package blocks;

public class CoroutineBlock {
    public final kotlin.jvm.functions.Function2 block;
    public final Object receiver;

    public CoroutineBlock(kotlin.jvm.functions.Function2 block, Object receiver) {
        this.block = block;
        this.receiver = receiver;
    }
}
