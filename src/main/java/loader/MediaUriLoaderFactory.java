/*
 * Claims media Uris on API level 29 and above, as decided by CipherUtil.isMediaUri. For each one
 * it builds a LoadRequest keyed by a UriSignature of the Uri. The fetcher is a UriDataFetcher that
 * receives the application context, both delegate loaders, the Uri, the size, the options and
 * okClass.
 */
package loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import model.DataLoader;
import model.LoadRequest;

import options.LoaderOptions;

import keys.UriSignature;

import helpers.CipherUtil;

public final class MediaUriLoaderFactory implements DataLoader {
    public final Context appContext;
    public final DataLoader uriLoader;
    public final DataLoader fileLoader;
    public final Class okClass;

    public MediaUriLoaderFactory(Context context, DataLoader loader, DataLoader loader2, Class cls) {
        // Keeping the application context rather than the given one avoids holding a shorter-lived
        // context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.uriLoader = loader;
        this.fileLoader = loader2;
        this.okClass = cls;
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, LoaderOptions options) {
        Uri uri = (Uri) obj;
        return new LoadRequest(new UriSignature(uri), new UriDataFetcher(this.appContext, this.uriLoader, this.fileLoader, uri, width, height, options, this.okClass));
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        return Build.VERSION.SDK_INT >= 29 && CipherUtil.isMediaUri(uri);
    }
}
