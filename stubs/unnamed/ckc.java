// Stand-in for the colour picker library's listener (obfuscated as ckc): told the picked colour.
package unnamed;

public interface ckc {
    void a(int color);
}
