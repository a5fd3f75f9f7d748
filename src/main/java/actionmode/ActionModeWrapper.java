package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

/** Presents a support action mode as a framework ActionMode, passing every call through. */
public final class ActionModeWrapper extends ActionMode {
    public final Context context;
    public final ActionModeCompat actionMode;

    public ActionModeWrapper(Context context, ActionModeCompat actionMode) {
        this.context = context;
        this.actionMode = actionMode;
    }

    @Override
    public Object getTag() {
        return actionMode.getTag();
    }

    @Override
    public void setTag(Object tag) {
        actionMode.setTag(tag);
    }

    @Override
    public void setTitle(CharSequence title) {
        actionMode.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        actionMode.setSubtitle(subtitle);
    }

    @Override
    public void invalidate() {
        actionMode.invalidate();
    }

    @Override
    public void finish() {
        actionMode.finish();
    }

    @Override
    public Menu getMenu() {
        return new MenuWrapperICS(context, (SupportMenu) actionMode.getMenu());
    }

    @Override
    public CharSequence getTitle() {
        return actionMode.getTitle();
    }

    @Override
    public void setTitle(int resId) {
        actionMode.setTitle(resId);
    }

    @Override
    public CharSequence getSubtitle() {
        return actionMode.getSubtitle();
    }

    @Override
    public void setSubtitle(int resId) {
        actionMode.setSubtitle(resId);
    }

    @Override
    public View getCustomView() {
        return actionMode.getCustomView();
    }

    @Override
    public void setCustomView(View view) {
        actionMode.setCustomView(view);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new SupportMenuInflater(context);
    }

    @Override
    public boolean getTitleOptionalHint() {
        return actionMode.getTitleOptionalHint();
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        actionMode.setTitleOptionalHint(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return actionMode.isTitleOptional();
    }
}
