/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adcore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
    public static final Executor shared = Executors.newCachedThreadPool();
}
