/*
 * Adapts an ImageView as an animated drawable target, reading and writing its drawable directly on
 * the view.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageViewTarget(override val view: ImageView) : AnimatedDrawableTarget<ImageView>() {
    override fun getDrawable(): Drawable? {
        return view.getDrawable()
    }

    /**
     * Two targets are equal exactly when they wrap the same view, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        if (view != other.view) return false
        return true
    }

    override fun setDrawable(value: Drawable?) {
        view.setImageDrawable(value)
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun toString(): String {
        return "ImageViewTarget(view=" + view + ")"
    }
}
