package assets;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Opens one asset file; kind 1 reads it as a stream. */
public final class FrameSink extends ConfigHolder {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public FrameSink(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    public InputStream open() throws IOException {
        return assets.open(path);
    }
}
