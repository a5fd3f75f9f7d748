// Stand-in for the ad SDK's lazy lookups of FullDirectAdActivity: kind 0 countdown text, 1 tag,
// 2 skip button, 3 close when the countdown ends.
package app.nativead;

import kotlin.jvm.functions.Function0;
import app.result.UnitValue;
import io.weldero.mobile.ads.directad.FullDirectAdActivity;
import weldero.io.irecorder.R;

public final class DirectAdAction implements Function0<Object> {
    public final FullDirectAdActivity activity;
    public final int kind;

    public DirectAdAction(FullDirectAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.findViewById(R.id.direct_ad_countdown);
            case 1: {
                String tag = activity.getIntent().getStringExtra("TAG_ID");
                return tag != null ? tag : "";
            }
            case 2:
                return activity.findViewById(R.id.direct_ad_skip);
            default:
                activity.finish();
                return UnitValue.INSTANCE;
        }
    }
}
