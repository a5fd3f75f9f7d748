// Stand-in for app.parse.MalformedContentException: an internal of the merged SDK code; holds only the members its callers use.
package app.parse;

public class MalformedContentException extends java.io.IOException {
    public MalformedContentException(String message, Throwable cause) {
        super(message, cause);
    }

    /** A manifest that could not be parsed; message may be null. */
    public static MalformedContentException create(java.lang.Object p0, org.xmlpull.v1.XmlPullParserException p1) {
        return new MalformedContentException(p0 == null ? null : p0.toString(), p1);
    }
}
