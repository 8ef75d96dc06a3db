/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

/** Told once the SDK has initialised. */
public interface InitListener {
    void onInitialized(InitStatus status);
}
