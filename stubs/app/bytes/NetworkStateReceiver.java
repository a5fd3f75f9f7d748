// Stand-in for an image loader's byte array resource.
package app.bytes;

import app.engine.Resource;

public class NetworkStateReceiver implements Resource {
    private final byte[] bytes;

    public NetworkStateReceiver(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes");
        }
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}
