// Stand-in for the ad SDK's API: the calls screens make to load and show ads by ad unit id.
package io.weldero.mobile.ads.interfaces;

import android.content.Context;
import android.view.ViewGroup;

import io.weldero.mobile.ads.base.AdRequest;

public interface WeldeRoAdController {
   void load(Context context, String adUnitId);

   void load(Context context, String adUnitId, AdLoaderListener listener);

   void load(String adUnitId, AdRequest request);

   void show(String adUnitId, AdRequest request);

   void show(Context context, String adUnitId, ViewGroup container, AdShowedListener listener);

   void loadAndShow(String adUnitId, AdRequest request);
}
