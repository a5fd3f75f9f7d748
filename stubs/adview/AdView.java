// Stand-in for the ad SDK's resettable ad resource: closing it resets it.
package adview;

import java.io.Closeable;
import java.io.IOException;

public interface AdView extends Closeable {
    void reset();

    String getName();

    @Override
    default void close() throws IOException {
        reset();
    }
}
