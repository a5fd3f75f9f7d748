// Stand-in for the ad SDK (app.loading.EndPage): the web page a full-screen ad shows after its video.
package app.loading;

public class EndPage {
    public android.view.View view;

    public void show() { if (view != null) view.setVisibility(android.view.View.VISIBLE); }
}
