// Stand-in for app.vast.parser.VastWrapperInfo: an internal of the merged SDK code; holds only the members its callers use.
package app.vast.parser;

public class VastWrapperInfo {
    public Object errorCode;
    public Object impressionLinksNull;
    public Object wrapperCount;
}
