// Stand-in for the AppLovin ad SDK's interstitial: no ad network is reached, so no ad is ever
// ready unless a test calls setReadyForTest(true).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
  private static boolean readyForTest;

  private MaxAdListener listener;

  public MaxInterstitialAd(String adUnitId, Activity activity) {
  }

  /** For tests only: whether every interstitial counts as loaded and ready. */
  public static void setReadyForTest(boolean ready) {
    readyForTest = ready;
  }

  public void setListener(MaxAdListener listener) {
    this.listener = listener;
  }

  /**
   * Does nothing and calls no listener, unlike the SDK, which loads an ad and reports onAdLoaded
   * or onAdLoadFailed.
   */
  public void loadAd() {
  }

  public boolean isReady() {
    return readyForTest;
  }

  /** A ready ad is shown and closed at once: the listener hears both. */
  public void showAd() {
    if (!isReady() || listener == null) {
      return;
    }
    MaxAd ad = new MaxAd() {};
    listener.onAdDisplayed(ad);
    listener.onAdHidden(ad);
  }
}
