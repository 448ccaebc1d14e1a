// Stand-in for the AppLovin ad SDK: an ad that was loaded.
package com.applovin.mediation;

/**
 * Declares none of the SDK's getters, such as getAdUnitId.
 */
public interface MaxAd {
}
