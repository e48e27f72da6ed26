/*
 * Extends the network image view with a fade-in when a bitmap arrives. For the MATRIX scale type
 * it also computes an image matrix that scales the bitmap to fit or fill the view and aligns it.
 * Fade duration, crop mode, alignments, scale bounds and the error, loading and empty placeholder
 * resources are read from styled attributes in the three-argument constructor. The other
 * constructors reach that constructor by chaining.
 */
package jp.co.valvilio.androtils.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import jp.co.valvilio.androtils.R;

/**
 * Handles fetching an image from a URL as well as the life-cycle of the
 * associated request.
 * Extends {@link NetworkImageView} with alignment, cropping, transition and 
 * resource ID selectors for error and loading.
 * 
 */
public class ExtendedNetworkImageView extends NetworkImageView {
    static final String simpleName = ExtendedNetworkImageView.class.getSimpleName();
    
    /** The amount of time it takes to fade the view. */
    private int transitionDuration;
    /** If {@code true}, scaling will be cropped to fill the view bounds. */
    private boolean cropToFill;
    private int horizontalAlignment;
    private int verticalAlignment;
    private float maxScale;
    private float minScale;

    public ExtendedNetworkImageView(Context context) {
        this(context, null);
        maxScale = Float.MAX_VALUE;
    }

    public ExtendedNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedNetworkImageView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);

        // Unset attributes fall back to a 250 ms fade, no cropping, alignment 0, scale bounds of 0
        // to Float.MAX_VALUE, and resource id 0, which the base view treats as no placeholder.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExtendedNetworkImageView, 0, 0);
        transitionDuration = array.getInt(2, 250);
        cropToFill = array.getBoolean(3, false);
        horizontalAlignment = array.getInt(0, 0);
        verticalAlignment = array.getInt(1, 0);
        maxScale = array.getFloat(4, Float.MAX_VALUE);
        minScale = array.getFloat(5, 0.0f);
        setErrorImageResId(array.getResourceId(7, 0));
        setLoadingImageResId(array.getResourceId(6, 0));
        setEmptyImageResId(array.getResourceId(8, 0));
        array.recycle();
    }

    /**
     * @return image loaded URL
     */
    public String getUrl() {
        return url;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A positive duration fades the bitmap in from transparent, while zero or a negative
        // duration sets it directly; the matrix step below runs in either case.
        if (transitionDuration > 0) {
            TransitionDrawable transitionDrawable = new TransitionDrawable(
                new Drawable[] { 
                    new ColorDrawable(Color.TRANSPARENT),
                    new BitmapDrawable(getContext().getResources(), bitmap)
                });
            setImageDrawable(transitionDrawable);
            transitionDrawable.startTransition(transitionDuration);
        } else {
            super.setImageBitmap(bitmap);
        }

        // Only the MATRIX scale type uses the computed matrix; a null bitmap leaves the current
        // matrix untouched.
        if (bitmap != null && getScaleType() == ScaleType.MATRIX) {
            setImageMatrix(computeImageMatrix(bitmap));
        }
    }

    private Matrix computeImageMatrix(Bitmap bitmap) {
        Matrix matrix = null;
        if (bitmap != null) {
            final int drawableWidth = bitmap.getWidth();
            final int drawableHeight = bitmap.getHeight();
            final int width = getWidth();
            final int height = getHeight();

            // When the width or height is zero, for example before layout, no matrix is built and
            // null is returned.
            if (width != 0 && height != 0) {
                // Calculate an uncropped scale.
                float widthRatio = width / (float) drawableWidth;
                float heightRatio = height / (float) drawableHeight;
                // Fit uses the smaller ratio and fill the larger, then the scale is clamped to
                // minScale and maxScale. For a 200x100 view and a 100x100 bitmap, fit gives 1 and
                // fill gives 2.
                float scale = Math.min(widthRatio, heightRatio);
                if (cropToFill) {
                    // Calculate a crop-to-fill scale.
                    scale = Math.max(widthRatio, heightRatio);
                }
                scale = Math.max(scale, minScale);
                scale = Math.min(scale, maxScale);

                // Calculate translation in an aligned direction.
                int dX = 0;
                int dY = 0;

                // Alignment 0 centers with rounding, 1 pushes the image to the right or bottom
                // edge, and any other value pins it to 0; case order in a switch does not affect
                // matching. With the 200x100 example at scale 1, dX = (200-100)*0.5+0.5 = 50.5,
                // cast to 50; at scale 2, dY = (100-200)*0.5+0.5 = -49.5, which truncates toward
                // zero to -49.
                switch (horizontalAlignment) {
                case 0:
                    dX = (int) ((width - drawableWidth * scale) * 0.5f + 0.5f);
                    break;
                default:
                    dX = 0;
                    break;
                case 1:
                    dX = (int) (width - drawableWidth * scale);
                    break;
                }
                
                switch (verticalAlignment) {
                case 0:
                    dY = (int) ((height - drawableHeight * scale) * 0.5f + 0.5f);
                    break;
                default:
                    dY = 0;
                    break;
                case 1:
                    dY = (int) (height - drawableHeight * scale);
                    break;
                }

                matrix = new Matrix();
                matrix.setScale(scale, scale);
                // Scaling is applied first and the translation after it, so dX and dY are in view
                // pixels, not bitmap pixels.
                matrix.postTranslate(dX, dY);
            }
        }
        return matrix;
    }
}
