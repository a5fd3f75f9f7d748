package e6;

import app.proxy.AdViewRenderer;

/** Holds an ad's data and the renderer attached to show it. */
public class AdViewHolder {
    public Object adData;
    public AdViewRenderer renderer;
}
