/*
 * Routes a view click to one of two AdView handlers chosen by the mode given at construction: 0
 * calls the primary handler, and any other value calls the secondary one.
 */
package ads.view;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final AdView owner;

    public ClickListener(AdView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.handlePrimaryClick();
                break;
            default:
                owner.handleSecondaryClick();
                break;
        }
    }
}
