/*
 * Plugs into the BitmapToDrawableTranscoder base, built around a DrawableTarget, with a toBitmap
 * that returns its argument unchanged, so no conversion happens at this step.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class PassthroughBitmapTransformation extends BitmapToDrawableTranscoder<Bitmap> {
    public PassthroughBitmapTransformation(@NonNull DrawableTarget<Drawable> drawableTarget) {
        super(drawableTarget);
    }

    @Override
    @NonNull
    public Bitmap toBitmap(@NonNull Bitmap bitmap) {
        return bitmap;
    }
}
