// Stand-in for the ad SDK's click listener of an ad view: records the touch and hands each click to handleClick.
package core;

import android.content.Context;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

import app.material.MaterialMeta;

public abstract class BaseAdView implements View.OnClickListener, View.OnTouchListener {
    public final Context context;
    public final MaterialMeta materialMeta;
    public final String tag;
    public final int adType;
    public Map eventExtras;
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public SparseArray touchRecords = new SparseArray();
    /** The ad view whose clicks this listener handles. */
    public Object boundView;
    /** Told of clicks on the creative, when set. */
    public app.bridge.CreativeClickCallback clickCallback;

    public BaseAdView(Context context, MaterialMeta materialMeta, String tag, int adType) {
        this.context = context;
        this.materialMeta = materialMeta;
        this.tag = tag;
        this.adType = adType;
    }

    public void bindView(Object view) {
        this.boundView = view;
    }

    public void setEventExtras(Map extras) {
        this.eventExtras = extras;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            touchRecords = new SparseArray();
        } else if (action == MotionEvent.ACTION_UP) {
            upX = event.getRawX();
            upY = event.getRawY();
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        handleClick(view, downX, downY, upX, upY, touchRecords, false);
    }

    public void handleClick(View view, float x, float y, float rawX, float rawY, SparseArray touchRecords, boolean flag) {
    }
}
