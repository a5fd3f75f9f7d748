package app.ui;

/** A panel with a state: 0 shows its content, any other value hides it. */
public class PanelController {
    public int state = -1;
    public android.view.View panel;

    public void setState(int state) {
        this.state = state;
        if (panel != null) {
            panel.setVisibility(state == 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
