/*
 * Dialog base that builds a dislike layout, sizes it to the screen width and passes the material
 * data string to the two list views in that layout. onCreate sets the content view and then calls
 * applyMaterialMeta, so materialMeta and dislikeOptions must be set before the dialog is created
 * for the data to arrive. Calling applyMaterialMeta again later pushes updated data.
 */
package app.ads.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.ads.dislike.DislikeHost;
import app.ads.dislike.DislikeView;
import app.report.FeatureFlags;
import app.report.ViewIds;
import app.util3.CommonUtils;
import widgets.DotsContainer;

import java.util.List;

public abstract class DislikeDialog extends Dialog {
    public DotsContainer dislikeView;
    /**
     * 材料总数据
     */
    public String materialMeta;

    public List dislikeOptions;

    /**
     * 构造函数.
     * @param context   上下文
     */
    public DislikeDialog(final Context context, final int resId) {
        super(context, resId);
    }

    /**
     * 将材料数据传给两个列表视图
     */
    public final void applyMaterialMeta() {
        // dislikeOptions is only checked as a guard here: when it is null nothing is pushed, and
        // its contents are not read.
        if (dislikeOptions == null) {
            return;
        }
        if (dislikeView == null) {
            return;
        }
        int[] ids = new int[]{ViewIds.listViewId1, ViewIds.listViewId2};
        for (int viewId : ids) {
            View dislikeListView = dislikeView.findViewById(viewId);
            if (dislikeListView == null) {
                // Both ids must resolve to a DislikeView in the built layout, or an
                // IllegalArgumentException is thrown, possibly after the first list has already
                // received the data.
                throw new IllegalArgumentException("getTTDislikeListViewIds can not find view by Id,please check");
            } else {
                if (!(dislikeListView instanceof DislikeView)) {
                    throw new IllegalArgumentException("getTTDislikeListViewIds can not find view by Id , please check");
                } else {
                    DislikeView dislikeListView1 = (DislikeView) dislikeListView;
                    dislikeListView1.setMaterialMeta(materialMeta);
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must implement DislikeHost, or this cast throws ClassCastException.
        Dialog activity = (DislikeHost) this;
        dislikeView = CommonUtils.createDislikeView(activity.getContext());
        // Leaves a margin of 120 units, so a reported width of 1080 gives 960. The height wraps
        // the content.
        int screenWidth = FeatureFlags.getScreenWidth(activity.getContext()) - 120;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(dislikeView, params);
        applyMaterialMeta();
    }
}
