// Stand-in for the ad SDK's entry point (obfuscated as vq): hands out a rewarded ad that never loads.
package unnamed;

import android.content.Context;

public class vq {
    public static adh a(Context context) {
        return new adh();
    }
}
