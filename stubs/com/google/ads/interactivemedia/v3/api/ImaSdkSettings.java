// Stand-in for the Google IMA SDK: the SDK-wide settings an ads loader is made with.
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
    public String language = "en";
}
