// Stand-in for the Google IMA SDK: how a loaded ad is rendered.
package com.google.ads.interactivemedia.v3.api;

public final class AdsRenderingSettings {
}
