package holder;

/** Holds the ad request that a load belongs to. */
public final class RequestHolder {
    public Object request;
}
