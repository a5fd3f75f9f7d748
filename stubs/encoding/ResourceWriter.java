// Stand-in for the image library's resource encoder interface.
package encoding;

import java.io.File;

public interface ResourceWriter {
    int getEncodeType(PlayableWebCallback strategy);

    boolean encodeToFile(Object data, File file, PlayableWebCallback strategy);
}
