package fetch;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;

/** Opens a content or file uri through the content resolver; kind 1 opens it as a stream. */
public final class UriFetcher implements Fetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public UriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws FileNotFoundException {
        return kind == 1 ? resolver.openInputStream(uri) : resolver.openFileDescriptor(uri, "r");
    }
}
