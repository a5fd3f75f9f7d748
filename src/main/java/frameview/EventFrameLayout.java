/*
 * A FrameLayout used as the view of a FrameComponent. It forwards attach, detach and measure calls
 * to the component in viewCallback, and it intercepts every child touch when the component's event
 * map contains key 4. Both fields are set from outside: viewCallback by the component when it
 * creates the view, and eventMap through setEventMap. When viewCallback is null, measuring and the
 * lifecycle calls behave like a plain FrameLayout.
 */
package frameview;

import event.ComponentEvent;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Map;

public final class EventFrameLayout extends FrameLayout {

    /**
     * 组件注册的事件，用于判断是否拦截触摸事件。
     */
    public Map<Integer, ComponentEvent> eventMap;

    /**
     * 所属组件，接收挂载、卸载与测量回调。
     */
    public FrameComponent viewCallback;

    public EventFrameLayout(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewCallback != null) {
            viewCallback.onViewAttached();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewCallback != null) {
            viewCallback.onViewDetached();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewCallback != null) {
            // The component may replace both measure specs; the returned array must hold at least
            // two entries, width first and height second.
            int[] specs = viewCallback.adjustMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
            super.onMeasure(specs[0], specs[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * invoke by component.attachEvents()
     */
    public void setEventMap(Map<Integer, ComponentEvent> eventMap) {
        this.eventMap = eventMap;
    }


    /**
     * 当前组件注册了类型为 4 的事件时，拦截所有子 View 的触摸事件。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A null map, as before attachEvents runs, leaves the interception decision to
        // FrameLayout.
        if (null != eventMap && eventMap.containsKey(4)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

}
