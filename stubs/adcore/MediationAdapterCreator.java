/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adcore;

/** Creates mediation adapters; this stand-in has none. */
public final class MediationAdapterCreator {
}
