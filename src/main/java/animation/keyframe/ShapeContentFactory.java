/*
 * Content model that only carries nine transform-related parts, all fixed at construction: a
 * NativeAdListener, one position value, two KeyframeFactory values and five FloatKeyframes values.
 * createContent ignores its arguments and returns null, so callers receive no content object from
 * this model.
 */
package animation.keyframe;

import animation.content.Content;
import animation.core.AnimComposition;
import animation.core.AnimDrawable;
import animation.layer.Layer;
import animation.model.ContentModel;

import app.nativead.NativeAdListener;

public final class ShapeContentFactory implements ContentModel {
    public final NativeAdListener composition;
    public final FloatKeyframes scale;
    public final FloatKeyframes scaleValue;
    public final KeyframeFactory opacity;
    public final FloatKeyframes skewAngle;
    public final AnimatableValue position;
    public final KeyframeFactory rotation;
    public final FloatKeyframes skew;
    public final FloatKeyframes anchor;

    @Override
    public final Content createContent(AnimDrawable lottieDrawable, AnimComposition baseLayer, Layer drawableContent) {
        return null;
    }

    
    /**
     * Parameters arrive in the order composition, position, rotation, scale, opacity, skew,
     * skewAngle, anchor, scaleValue, which differs from the field declaration order. Any new
     * argument must be matched by its position in this list, not by its place among the fields.
     */
    public ShapeContentFactory(NativeAdListener composition1,
                               AnimatableValue position1,
                               KeyframeFactory rotation1,
                               FloatKeyframes scale1,
                               KeyframeFactory opacity1,
                               FloatKeyframes skew1,
                               FloatKeyframes skewAngle1,
                               FloatKeyframes anchor1,
                               FloatKeyframes scaleValue1) {
        this.composition = composition1;
        this.position = position1;
        this.rotation = rotation1;
        this.scale = scale1;
        this.opacity = opacity1;
        this.skew = skew1;
        this.skewAngle = skewAngle1;
        this.anchor = anchor1;
        this.scaleValue = scaleValue1;
    }
}
