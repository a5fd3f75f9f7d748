package nativeviews;

/** The image target of a native ad view. */
public class ImageTarget extends BaseImageTarget {
}
