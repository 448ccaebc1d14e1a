// Stand-in for the AppLovin ad SDK's native ad loader: no ad network is reached, so every load
// fails and the listener hears so.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
  private final String adUnitId;
  private MaxNativeAdListener listener;

  public MaxNativeAdLoader(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
  }

  public void setNativeAdListener(MaxNativeAdListener listener) {
    this.listener = listener;
  }

  /**
   * Fails every load at once on the caller's thread, unlike the SDK's asynchronous load.
   */
  public void loadAd() {
    if (listener != null) {
      listener.onNativeAdLoadFailed(adUnitId, new MaxError() {});
    }
  }

  public void destroy(MaxAd ad) {
  }
}
