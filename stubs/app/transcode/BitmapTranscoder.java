// Stand-in for an image loader's transcoder: turns a bitmap resource into another resource.
package app.transcode;

import app.engine.Resource;
import app.load.LoadOptions;

public interface BitmapTranscoder {
    Resource compressBitmap(Resource resource, LoadOptions options);
}
