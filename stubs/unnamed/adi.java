// Stand-in for the ad SDK's rewarded ad listener (obfuscated as adi): no ad ever loads, so it is never called.
package unnamed;

public interface adi {
    void a(adg rewardItem);

    void a();

    void a(int errorCode);

    void b();

    void c();

    void d();

    void e();
}
