// Stand-in for the Google Mobile Ads SDK: the registry that holds the ad client factory.
package adclient;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final Object factory = new Object();
}
