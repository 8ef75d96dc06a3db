/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adrequest;

public final class AdLoadRequest {
    public AdLoadRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
