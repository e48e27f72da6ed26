/*
 * Keeps a view's clip path in step with its bounds and shape appearance, and clips drawing to that
 * path when the subclass reports that clipping is supported. Setters that change the bounds or the
 * shape rebuild clipPath and then call invalidate, so the next draw sees the new path; the pressed
 * and force-compat flags only trigger invalidate. create picks the subclass by platform level, and
 * drawClipped wraps a drawing callback in the clip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo .Scope .LIBRARY_GROUP})
public abstract class ShapeClipDelegate {
    public boolean forceCompatClip = false;
    public boolean pressed = false;
    @Nullable
    public ShapeAppearanceModel shapeAppearance;
    public RectF bounds = new RectF();
    public final Path clipPath = new Path();

    public abstract boolean isClipSupported();

    public abstract void invalidate(@NonNull View view);

    @NonNull
    public static ShapeClipDelegate create(@NonNull final View view) {
        // SDK level 33 and above gets ShapeClipDelegateApi33; anything older gets
        // ShapeClipDelegateCompat.
        return Build.VERSION.SDK_INT >= 33 ? new ShapeClipDelegateApi33(view) : new ShapeClipDelegateCompat(view);
    }

    public boolean isForceCompatClip() {
        return forceCompatClip;
    }

    public void setBounds(@NonNull final View view, @NonNull final RectF bounds) {
        this.bounds = bounds;
        // The path is rebuilt before invalidate so that the redraw uses the new bounds.
        this.updateClipPath();
        this.invalidate(view);
    }

    public void setShapeAppearance(@NonNull final View view, @NonNull final ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        this.updateClipPath();
        this.invalidate(view);
    }

    public void setForceCompatClip(@NonNull final View view, final boolean forceCompatClip) {
        // Invalidates only when the flag changes; a repeated call with the same value does
        // nothing.
        if (forceCompatClip != this.forceCompatClip) {
            this.forceCompatClip = forceCompatClip;
            this.invalidate(view);
        }
    }

    public void setPressed(@NonNull final View view, final boolean pressed) {
        this.pressed = pressed;
        this.invalidate(view);
    }

    public void drawClipped(@NonNull final Canvas canvas, @NonNull final CanvasHelper.CanvasOperation drawer) {
        // An empty path, as before any valid bounds and shape are set, leads to unclipped drawing.
        if (this.isClipSupported() && !this.clipPath.isEmpty()) {
            // save and restore confine the clip to this one drawing call, so later canvas work is
            // not clipped.
            canvas.save();
            canvas.clipPath(this.clipPath);
            drawer.run(canvas);
            canvas.restore();
        } else {
            drawer.run(canvas);
        }
    }

    public final boolean hasValidBounds() {
        // Zero width or height still counts as valid; only inverted edges fail this test.
        return this.bounds.left <= this.bounds.right && this.bounds.top <= this.bounds.bottom;
    }

    public final void updateClipPath() {
        // When the bounds are inverted or no shape is set, the existing path is kept as it was
        // rather than cleared.
        if (this.hasValidBounds() && this.shapeAppearance != null) {
            ShapePathProvider.getInstance().computePath(this.shapeAppearance, 1.0f, this.bounds, this.clipPath);
        }
    }
}
