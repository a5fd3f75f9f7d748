// Stand-in for an ad SDK's template animation: one animated property.
package app.animation;

public class AnimationItem {
    public long duration;
    public String propertyName;
    public long startDelay;
    public float fromValue;
    public float toValue;
    public float[] values;
    public String interpolator = "linear";
}
