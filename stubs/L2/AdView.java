// Stand-in for an ad SDK internal: marks a type the ad view layer hands around.
package L2;

public interface AdView {
}
