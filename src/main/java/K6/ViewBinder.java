package K6;

import app.proxy.AdContainer;

/** Attaches a view to an ad container; false when it could not. */
public interface ViewBinder {
    boolean attachView(AdContainer container);
}
