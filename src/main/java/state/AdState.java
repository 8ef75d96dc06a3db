/*
 * Static ad state shared by every screen. It lives as long as the process, and nothing here resets
 * it.
 */
package state;

/**
 * Ad state shared by every screen: one click counter (an interstitial shows only while it is even)
 * and whether a full-screen ad is up.
 */
public final class AdState {
    public static int adCounter;
    public static boolean adShowing;
}
