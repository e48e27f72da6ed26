/*
 * Models a named group of child content models with an enabled flag. createContent turns the group
 * into a ContentGroup, built from the drawable, the layer, this group and the settings, and
 * toString lists every child.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
    public final boolean enabled;
    public final String name;
    public final List<ContentModel> shapes;

    public ShapeGroup(String name, List<ContentModel> shapes, boolean enabled) {
        this.name = name;
        // The list reference is stored as given, so later changes made by the caller show through
        // getShapes and toString.
        this.shapes = shapes;
        this.enabled = enabled;
    }

    public List<ContentModel> getShapes() {
        return this.shapes;
    }

    public String getName() {
        return this.name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public ContentNode createContent(LottieDrawable lottieDrawable, AnimationSettings settings, Ya layer) {
        return new ContentGroup(lottieDrawable, layer, this, settings);
    }

    @Override
    public String toString() {
        // A null shapes list makes this line throw NullPointerException.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
