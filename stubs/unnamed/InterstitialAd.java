// Stand-in for the ad SDK's full-screen ad: it never loads, so show() shows nothing.
package unnamed;

public class InterstitialAd {
    public void show() {
    }

    public void destroy() {
    }
}
