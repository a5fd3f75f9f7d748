// Stand-in for app.manifest.ManifestXmlParser: an internal of the merged SDK code; holds only the members its callers use.
package app.manifest;

public class ManifestXmlParser {
    public ManifestXmlParser(java.lang.String p0) {
    }
    public java.lang.Object parse(org.xmlpull.v1.XmlPullParser p0) {
        return null;
    }
}
