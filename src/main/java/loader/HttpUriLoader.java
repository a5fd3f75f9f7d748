/*
 * Adapts Uri models with an http or https scheme to another DataLoader. handles accepts a Uri by
 * its scheme, and buildLoadData wraps the Uri's string form in a UrlModel and forwards it, with
 * unchanged width, height and options, to urlLoader.
 */
package loader;

import android.net.Uri;

import model.DataLoader;
import model.LoadRequest;
import model.UrlModel;

import options.LoaderOptions;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements DataLoader {
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    public final DataLoader urlLoader;

    public HttpUriLoader(DataLoader loader) {
        this.urlLoader = loader;
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, LoaderOptions options) {
        return this.urlLoader.buildLoadData(new UrlModel(((Uri) obj).toString()), width, height, options);
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // The match is exact and case-sensitive, and a Uri without a scheme yields null, which the
        // set does not contain.
        return SCHEMES.contains(uri.getScheme());
    }
}
