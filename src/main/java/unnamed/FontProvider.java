/*
 * Gives out the fixed list of font file names and turns a name into a Typeface. The Typeface is
 * read from assets on first request and served from the map after that.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fonts shipped in assets/fonts. A name is the font's file name; each typeface is loaded once.
 */
public class FontProvider {

    /**
     * Each entry must match a file under assets/fonts, since getTypeface uses it as the path.
     */
    private static final List<String> FONT_NAMES = Arrays.asList(
            "DejaVuSans.ttf",
            "DejaVuSans-Bold.ttf",
            "DejaVuSerif-Italic.ttf",
            "DejaVuSansMono.ttf",
            "DejaVuSansCondensed-Oblique.ttf");

    private Resources resources;
    private Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

    public FontProvider(Resources resources) {
        this.resources = resources;
    }

    public List<String> getFontNames() {
        return FONT_NAMES;
    }

    public Typeface getTypeface(String name) {
        Typeface typeface = typefaces.get(name);
        // A miss loads the asset and stores it, so each name is read from assets only once per
        // provider.
        if (typeface == null) {
            typeface = Typeface.createFromAsset(resources.getAssets(), "fonts/" + name);
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
