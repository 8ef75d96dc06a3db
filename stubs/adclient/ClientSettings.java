/* Stand-in for the ad SDK, which no registry serves (ad services are not rebuilt): see README. */
package adclient;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();
    /** Flag name to value, filled by AdFlags.initialize. */
    public final Map<String, Object> flagStore = new ConcurrentHashMap<>();
}
