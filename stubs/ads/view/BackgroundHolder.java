// Stand-in for ads.view.BackgroundHolder (the ad SDK's blurred-background owner): the view whose background gets the blurred image.
package ads.view;

import android.view.View;

public class BackgroundHolder {
    public View backgroundView;
}
