/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

public final class InitStatus {
    public final boolean ready;

    public InitStatus(boolean ready) {
        this.ready = ready;
    }
}
