// Stand-in for the ad SDK (reward.LoadingPageController): holds only the members that the ad code calls.
package reward;

public class LoadingPageController {
    public app.material.MaterialMeta ad;
    public android.content.Context context;
    public android.view.View iconView;
    public int loadingType;
    public layout.LoadingView loadingView;
    public LoadingPageController() {
    }
    public LoadingPageController(app.loading.AdPresenter p0) {
    }
    public void initStyleFour() {}
    public void initStyleOne() {}
    public void initStyleThree() {}
    public void initStyleTwo() {}
    public void startLoading() {}
    public void startStyleFour() {}
    public void startStyleThree() {}
}
