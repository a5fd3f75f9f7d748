// Stand-in for the Google IMA SDK: where an ad stands in its pod.
package com.google.ads.interactivemedia.v3.api;

public interface AdPodInfo {
}
