package modelload;

import android.net.Uri;

import fetch.Fetcher;

/** Builds the fetcher for a local uri. */
public interface UriFetcherFactory {
    Fetcher build(Uri uri);
}
