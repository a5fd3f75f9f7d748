/*
 * Function passed to context folds, with kind choosing its behaviour. Kind 0 joins elements into a
 * comma-separated string, and any other kind merges an element into an accumulated context.
 * AbstractElement.plus uses the merge branch, so the merged context replaces any element with the
 * same key and keeps the interceptor last.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

import runtime.Intrinsics;

public final class ElementCombiner implements Function2 {
    public final int kind;

    public ElementCombiner(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object acc,
                               final Object element) {
        switch (this.kind) {
            case 0: {
                final String acc_ = (String) acc;
                final Element2 element_ = (Element2) element;
                Intrinsics.checkNotNullParameter(acc_, "acc");
                Intrinsics.checkNotNullParameter(element_, "element");

                final String str;
                // The first element gets no leading separator: folding A then B from an empty
                // string gives "A, B".
                if (acc_.length() == 0) {
                    str = element_.toString();
                } else {
                    str = acc_ + ", " + element_;
                }
                return str;
            }
            default: {
                final CoroutineContext acc_ = (CoroutineContext) acc;
                CoroutineContext element_ = (Element2) element;
                Intrinsics.checkNotNullParameter(acc_, "acc");
                Intrinsics.checkNotNullParameter(element_, "element");

                // Removing the element's key first makes a later element replace an earlier one
                // with the same key rather than sit beside it.
                final CoroutineContext minusKey =
                        acc_.minusKey(((Element2) element).getKey());
                final EmptyContext emptyContext = EmptyContext.INSTANCE;

                if (minusKey != emptyContext) {
                    // the interceptor element is always kept last in the combined context
                    final Key key = Key.INSTANCE;
                    final Interceptor interceptor = (Interceptor) minusKey.get(key);
                    if (interceptor == null) {
                        element_ = new CombinedContext(
                                minusKey,
                                (Element2) element);
                    } else {
                        final CoroutineContext minusKey2 = minusKey.minusKey(key);
                        // If the interceptor was the only other entry, the result is the new
                        // element followed by the interceptor; otherwise it is the rest, then the
                        // new element, then the interceptor.
                        element_ = (minusKey2 == emptyContext) ?
                                new CombinedContext(element_, interceptor) :
                                new CombinedContext(new CombinedContext(minusKey2, (Element2) element),
                                                    interceptor);
                    }
                }

                // When nothing remained after removing the key, the element alone becomes the new
                // context.
                return element_;
            }
        }
    }
}
