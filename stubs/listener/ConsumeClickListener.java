// Stand-in for the ad SDK's click listener that swallows the click.
package listener;

import android.view.View;

public final class ConsumeClickListener implements View.OnClickListener {
    public final int kind;

    public ConsumeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
