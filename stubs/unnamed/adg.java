// Stand-in for the ad SDK's reward item (obfuscated as adg): no ad ever loads, so none is handed out.
package unnamed;

public class adg {
}
