package app.nativead;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the banner's link in a browser when the banner is clicked. Action 0 is the only action.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final BannerHolder holder;
    public final int action;

    public HolderClickListener(BannerHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        String link = holder.content.link;
        if (link == null || link.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            holder.context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
