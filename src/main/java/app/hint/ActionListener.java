package app.hint;

/** Told that an action finished, or that its view should hide. */
public interface ActionListener {
    void onFinished();

    void hide();
}
