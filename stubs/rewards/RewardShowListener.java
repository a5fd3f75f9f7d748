// Stand-in for rewards.RewardShowListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package rewards;

public interface RewardShowListener {
}
