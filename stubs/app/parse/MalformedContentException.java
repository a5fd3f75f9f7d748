// Stand-in for app.parse.MalformedContentException: an internal of the merged SDK code; holds only the members its callers use.
package app.parse;

public class MalformedContentException {
    public static app.ads.Flushable create(java.lang.Object p0, org.xmlpull.v1.XmlPullParserException p1) {
        return null;
    }
}
