/*
 * Routes a click to the owning MainFragment. Every action value, 0 or any other, ends in
 * resetSelectionState, which clears whichever tab's selection mode is active.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final MainFragment owner;

    public ActionClickListener(MainFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case  0:
                owner.resetSelectionState();
                break;
            default:
                owner.resetSelectionState();
                break;
        }
    }
}
