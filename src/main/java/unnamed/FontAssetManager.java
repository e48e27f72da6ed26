/*
 * Loads and caches font typefaces from the app's assets. getTypeface is the entry point: it looks
 * up a styled typeface by family and style, and on a miss calls loadTypeface for the family's base
 * typeface, then applyStyle to turn the style name into bold or italic. Two caches are kept, one
 * by family alone and one by family and style, so a family file is read once and shared by all of
 * its styles.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class FontAssetManager {

    /**
     * Null when the constructor's callback is not a View, since the asset manager comes from the
     * view's context.
     */
    @Nullable
    public final AssetManager assets;
    /**
     * Appended to the family name to build the asset file name. Set it with setFontExtension
     * before fonts load, because families already in fontCache keep their typeface.
     */
    public String extension = ".ttf";
    public final FontKey<String> fontKey = new FontKey<>();
    public final Map<FontKey<String>, Typeface> fontCacheByKey = new HashMap();
    public final Map<String, Typeface> fontCache = new HashMap();

    public FontAssetManager(Drawable.Callback callback, @Nullable TextDelegate textDelegate) {
        // Only a View gives access to a Context here, so any other callback leaves no way to reach
        // the assets.
        if (!(callback instanceof View)) {
            DebugLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
        } else {
            this.assets = ((View) callback).getContext().getAssets();
        }
    }

    public final Typeface loadTypeface(FontData data) {
        String family = data.getFamily();
        // First cache: one base typeface per family name, shared by every style of that family.
        Typeface typeface = this.fontCache.get(family);
        if (typeface != null) {
            return typeface;
        }
        data.getStyle();
        data.ensureStyled();
        // An override typeface is returned as is and not cached
        if (data.getTypefaceOverride() != null) {
            return data.getTypefaceOverride();
        }
        // For family Roboto and the default extension the path is fonts/Roboto.ttf. The loaded
        // typeface is cached under the family, so later calls skip the asset read.
        Typeface tempAssetTypeface = Typeface.createFromAsset(this.assets, "fonts/" + family + this.extension);
        this.fontCache.put(family, tempAssetTypeface);
        return tempAssetTypeface;
    }

    public Typeface getTypeface(FontData fontData) {
        this.fontKey.set(fontData.getFamily(), fontData.getStyle());
        // Second cache: keyed by the family and style pair just written into the reused key
        // object.
        Typeface typefaceWithStyle = this.fontCacheByKey.get(this.fontKey);
        if (typefaceWithStyle != null) {
            return typefaceWithStyle;
        }
        // On a miss the base typeface is fetched or loaded, then styled, and the result is stored
        // under the pair.
        Typeface newTypeface = applyStyle(loadTypeface(fontData), fontData.getStyle());
        this.fontCacheByKey.put(this.fontKey, newTypeface);
        return newTypeface;
    }

    public final Typeface applyStyle(Typeface typeface, String style) {
        // These are case-sensitive substring checks: Bold Italic gives BOLD_ITALIC, Medium Italic
        // gives ITALIC, and Regular leaves NORMAL.
        boolean isItalic = style.contains("Italic");
        boolean isBold = style.contains("Bold");
        int retStyle = Typeface.NORMAL;
        if (isItalic && isBold) {
            retStyle = Typeface.BOLD_ITALIC;
        } else if (isItalic) {
            retStyle = Typeface.ITALIC;
        } else if (isBold) {
            retStyle = Typeface.BOLD;
        }
        // The given typeface is returned unchanged when its style already matches, so no new
        // object is made in that case.
        return typeface.getStyle() == retStyle ? typeface : Typeface.create(typeface, retStyle);
    }

    public void setTextDelegate(@Nullable TextDelegate textDelegate) {
    }

    public void setFontExtension(String font) {
        this.extension = font;
    }
}
