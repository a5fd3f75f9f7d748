package layout;

import loaders.Loader;
import loaders.MultiFactory;

/** Creates a model loader. */
public interface MeasuredSize {
    Loader createLoader(MultiFactory multiFactory);
}
