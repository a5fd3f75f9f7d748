// Stand-in for the ad SDK (layout.ExpressLayoutManager): holds only the members that the ad code calls.
package layout;

public class ExpressLayoutManager extends layout.RewardLayoutManager {
}
