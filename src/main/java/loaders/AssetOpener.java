package loaders;

import android.content.res.AssetManager;

import assets.ConfigHolder;

/** Creates the loader of one asset path. */
public interface AssetOpener {
    ConfigHolder createAssetLoader(AssetManager assetManager, String path);
}
