/*
 * Immutable description of a shape fill in an animation: a name, an enabled flag, the path fill
 * type, an optional animated color and opacity, and a hidden flag. toContent turns it into a
 * FillContent drawing node tied to the given drawable and layer, passing this model along so the
 * node reads its settings from it.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFillContent implements ContentModel {
    @Nullable
    public final ColorAnimatable color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final boolean hidden;
    @Nullable
    public final IntegerAnimatable opacity;
    public final String name;

    /**
     * color and opacity may be null; the getters return them as stored, so callers must handle
     * their absence.
     */
    public ShapeFillContent(String name, boolean fillEnabled, Path.FillType fillType, @Nullable ColorAnimatable color, @Nullable IntegerAnimatable opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    @Nullable
    public IntegerAnimatable getOpacity() {
        return this.opacity;
    }

    @Nullable
    public ColorAnimatable getColor() {
        return this.color;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public ContentNode toContent(LottieDrawable lottieDrawable, AnimationSettings settings, BaseLayer layer) {
        return new FillContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        // Only fillEnabled is printed; no color value is included in the string.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + "}";
    }
}
