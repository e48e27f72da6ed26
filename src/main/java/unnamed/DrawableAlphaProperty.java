/*
 * Exposes a Drawable's alpha as an Integer property, so code that drives Property objects can read
 * and write it through the shared ALPHA instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    @Nullable
    public Integer get(@NonNull Drawable drawable) {
        // Reads the drawable's current alpha, boxed as an Integer.
        return drawable.getAlpha();
    }

    @Override
    public void set(@NonNull Drawable drawable, @NonNull Integer num) {
        // Unboxes the value, so passing null throws a NullPointerException here.
        drawable.setAlpha(num.intValue());
    }
}
