package encode;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Writes data to a file; false when it could not. */
public interface Encoder {
    boolean encodeStreamToFile(Object data, File file, Options options);
}
