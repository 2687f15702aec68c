// Stand-in for the ad SDK's rewarded ad (obfuscated as adh): nothing ever loads, so it is never shown.
package unnamed;

import android.content.Context;

public class adh {

    /** Whether an ad is loaded: never. */
    public boolean a_3() {
        return false;
    }

    /** Shows the ad: nothing, as none is loaded. */
    public void a() {
    }

    public void a(adi listener) {
    }

    /** Load request: never loads. */
    public void a(String adUnitId, vk request) {
    }

    /** Pause, resume and destroy. */
    public void a(Context context) {
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
