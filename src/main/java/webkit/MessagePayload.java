package webkit;

/** A message from a page: a string or an array buffer. */
public final class MessagePayload {
    public final String text;
    public final byte[] bytes;

    public MessagePayload(String text) {
        this.text = text;
        this.bytes = null;
    }

    public MessagePayload(byte[] bytes) {
        this.text = null;
        this.bytes = bytes;
    }
}
