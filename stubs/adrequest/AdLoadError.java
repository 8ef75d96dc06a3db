/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adrequest;

/** Why an ad did not load. */
public final class AdLoadError {
}
