package appsupport;

import android.app.Application;

/** The ad layer's component, bound to the application. */
public final class AppComponent {
    public final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }
}
