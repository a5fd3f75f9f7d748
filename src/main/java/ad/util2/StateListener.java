package ad.util2;

/** Told the new state (such as the network type) when it changes. */
public interface StateListener {
    void onStateChanged(int state);
}
