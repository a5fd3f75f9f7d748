package request;

/** Holds the value of one request. */
public final class RequestHolder {
    public Object value;
}
