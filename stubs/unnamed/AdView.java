// Stand-in for the ad SDK's banner: it never loads, so there is nothing to destroy.
package unnamed;

public class AdView {
    public void destroy() {
    }
}
