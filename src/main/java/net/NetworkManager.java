package net;

import listener.ListenerHolder;

/** Holds the shared HTTP client of the ad layer. */
public final class NetworkManager {
    private static volatile NetworkManager instance;
    public final ListenerHolder listenerHolder = new ListenerHolder();

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }
}
