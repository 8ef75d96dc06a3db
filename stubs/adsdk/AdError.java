/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adsdk;

/** Why a full-screen ad could not be shown. */
public class AdError {
}
