package providers;

/** Provides the app component of the ad layer. */
public interface Provider {
    Object provideAppComponent();
}
