// Stand-in for the AppLovin ad SDK: why an ad did not load or show.
package com.applovin.mediation;

/**
 * Declares none of the SDK's getters, such as getCode and getMessage.
 */
public interface MaxError {
}
