// Stand-in for the AppLovin ad SDK: keeps the app's calls working with no ad network behind them.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
  private static AppLovinSdk instance;

  private String mediationProvider;

  /**
   * Ignores the settings and context, unlike the SDK.
   */
  public static synchronized AppLovinSdk getInstance(AppLovinSdkSettings settings, Context context) {
    if (instance == null) {
      instance = new AppLovinSdk();
    }
    return instance;
  }

  public static AppLovinSdk getInstance(Context context) {
    return getInstance(new AppLovinSdkSettings(context), context);
  }

  public String getMediationProvider() {
    return mediationProvider;
  }

  public void setMediationProvider(String mediationProvider) {
    this.mediationProvider = mediationProvider;
  }

  /** Reports at once that the SDK is ready; no network is reached. */
  public static void initializeSdk(Context context, SdkInitializationListener listener) {
    getInstance(context);
    if (listener != null) {
      listener.onSdkInitialized();
    }
  }

  /**
   * The SDK's onSdkInitialized takes a configuration argument; this stub's takes none.
   */
  public interface SdkInitializationListener {
    void onSdkInitialized();
  }
}
