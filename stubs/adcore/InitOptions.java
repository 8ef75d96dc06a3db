/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adcore;

import java.util.concurrent.atomic.AtomicReference;

/** Where initialisation may run; both off by default, so it runs on the calling thread. */
public final class InitOptions {
    public static final AtomicReference<Boolean> initOnBackground = new AtomicReference<>(Boolean.FALSE);
    public static final AtomicReference<Boolean> initOnSharedPool = new AtomicReference<>(Boolean.FALSE);
}
