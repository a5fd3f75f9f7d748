// Stand-in for codec.RuleStore (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package codec;

public class RuleStore {
}
