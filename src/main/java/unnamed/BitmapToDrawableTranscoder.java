/*
 * Adapts a drawable target so it accepts other resource types. transcode delegates to the wrapped
 * DrawableTarget and wraps the result, so each incoming resource is turned into a Bitmap by the
 * subclass and passed on as a BitmapDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class BitmapToDrawableTranscoder<R> implements DrawableTarget<R> {
    public final DrawableTarget<Drawable> drawableTranscoder;

    public BitmapToDrawableTranscoder(DrawableTarget<Drawable> drawableTranscoder) {
        this.drawableTranscoder = drawableTranscoder;
    }

    /**
     * Subclasses decide how an input of type R becomes the Bitmap that is drawn.
     */
    public abstract Bitmap toBitmap(R input);

    @Override
    public ResourceTarget<R> transcode(DataSource2 kclass, boolean gson2) {
        return new BitmapDrawableTarget(drawableTranscoder.transcode(kclass, gson2));
    }

    public final class BitmapDrawableTarget implements ResourceTarget<R> {
        public final ResourceTarget<Drawable> drawableTarget;

        public BitmapDrawableTarget(ResourceTarget<Drawable> drawableTarget) {
            this.drawableTarget = drawableTarget;
        }

        @Override
        public boolean onResourceReady(R resource, TargetView targetView) {
            Resources resources = targetView.getView().getResources();
            BitmapDrawable drawableResource =
                    new BitmapDrawable(resources, toBitmap(resource));
            return drawableTarget.onResourceReady(drawableResource, targetView);
        }
    }
}
