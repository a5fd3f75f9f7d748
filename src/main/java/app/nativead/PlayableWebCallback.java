package app.nativead;

import android.view.View;

import app.ui.MainFragment;
import app.ui.PhotoFragment;
import app.ui.VideoListFragment;
import app.ui.adapter.MainPagerAdapter;

/**
 * Click on a "grant access" footer of the main screen: the video tab's (mode 18), the main
 * screen's bottom card (19) or the photo tab's (20). Each asks for the media permissions through
 * the pager, which starts the floating controls once they are granted.
 */
public final class PlayableWebCallback implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public PlayableWebCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        MainPagerAdapter pager;
        switch (mode) {
            case 18:
                pager = ((VideoListFragment) target).editMenu;
                break;
            case 20:
                pager = ((PhotoFragment) target).parentAdapter;
                break;
            default:
                pager = ((MainFragment) target).pagerAdapter;
                break;
        }
        if (pager != null) {
            pager.requestPermissions();
        }
    }
}
