// Stand-in for the VAST parser's wrapper summary: wrapper depth, missing impression links, error code.
package app.vast.parser;

public class VastWrapperInfo {
    public int wrapperCount;
    public int impressionLinksNull;
    public int errorCode;
}
