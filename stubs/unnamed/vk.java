// Stand-in for the ad SDK's ad request (obfuscated as vk) and its builder: no ad ever loads.
package unnamed;

public class vk {

    public static class a {
        public vk a() {
            return new vk();
        }
    }
}
