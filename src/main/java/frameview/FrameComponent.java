/*
 * Backs a frame container with an EventFrameLayout whose callbacks point back to this component.
 * It supplies FrameAttributes for parsing and passes its event map to the view before the parent
 * attaches events.
 */
package frameview;

import app.landing.ActivityHost;

import component.ComponentAttributes;
import component.ViewGroupComponent;

import android.view.View;

public final class FrameComponent extends ViewGroupComponent {

    /**
     * 相比安卓原生的 FrameLayout 增加了事件检查的能力
     */
    public EventFrameLayout view;

    @Override
    public void attachEvents() {
        // view stays null until createView runs, so attachEvents must be called after it.
        view.setEventMap(eventMap);
        super.attachEvents();
    }

    public FrameComponent(ActivityHost parent) {
        super(parent);
    }

    @Override
    public View createView() {
        view = new EventFrameLayout(context);
        view.viewCallback = this;
        return view;
    }

    @Override
    public ComponentAttributes createAttrs() {
        return new FrameAttributes();
    }
}
