package reward;

/** Controls the video of a rewarded ad page. */
public final class RewardVideoController {
}
