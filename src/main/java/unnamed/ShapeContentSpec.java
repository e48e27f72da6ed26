/*
 * Immutable description of a rectangle shape, holding a name, position, size, corner radius and
 * hidden flag. createContent turns it into a RoundedRectangleModel.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ShapeContentSpec implements ContentFactory {

    public final String name;
    public final PointValue position;
    public final PointValue size;
    public final FloatValue cornerRadius;
    public final boolean hidden;

    public ShapeContentSpec(
            String name, PointValue position, PointValue size, FloatValue cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Nullable
    @Override
    public ContentNode createContent(
            LottieDrawable drawable, AnimationSettings settings, CompositionLayer parent) {
        // Passes this spec along with the drawable and the parent layer, and creates a new model
        // on every call.
        return new RoundedRectangleModel(drawable, parent, /* spec = */ this);
    }

    public PointValue getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public PointValue getSize() {
        return size;
    }

    public FloatValue getCornerRadius() {
        return cornerRadius;
    }

    public boolean isHidden() {
        return hidden;
    }
}
