// Stand-in for an obfuscated ad SDK marker type passed to NativeAdViewBinder (ignored there).
package mc;

public class e_2 {
}
