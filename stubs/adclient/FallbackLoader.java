// Stand-in for the Google Mobile Ads SDK: the loader used when none can be built; it loads nothing.
package adclient;

public class FallbackLoader {
}
