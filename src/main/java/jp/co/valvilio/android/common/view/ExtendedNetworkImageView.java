/*
 * Image view for network images that applies separate backgrounds and images for the loading,
 * error and success states, fades bitmaps in, and can place them with a computed matrix. It
 * overrides the parent's clearOnError, clearOnEmpty, clearOnLoading and applyBitmap. Each of these
 * routes background changes through setImageBackground, which saves the view's padding once and
 * restores it when the background is cleared. Alignment, scale limits and fade length come from
 * styled attributes, and deliverBitmap turns them into the matrix used under the MATRIX scale
 * type. onMeasure can also derive one side from the drawable's aspect ratio.
 */
package jp.co.valvilio.android.common.view;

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
import android.util.Log;

import com.android.volley.toolbox.ImageLoader;

import jp.co.valvilio.android.R;

/**
 * Add sweeteners to NetworkImageView:
 * - Animations
 * - Different background images for success / error
 * - Different image types for loading / error
 * <p/>
 * Plugging this widget in should be transparent.
 * - The error background may or may not be set. Defaults to nothing.
 * - Background image on success handled
 * - Image loading works as before
 * - State for error and loading state handled, using images if supplied
 * <p/>
 * Animations may be disabled.
 * <p/>
 */
public class ExtendedNetworkImageView extends NetworkImageView {

    static final String TAG = ExtendedNetworkImageView.class.getSimpleName();

    int loadingImageResId;
    int loadingBackgroundResId;
    int errorImageResId;
    int errorBackgroundResId;
    int successBackgroundResId;
    private int savedPaddingLeft;
    private int savedPaddingRight;
    private int savedPaddingTop;
    private int savedPaddingBottom;
    /**
     * Padding is captured only on the first non-zero background and never re-captured, so it
     * reflects the view before any state background changed it.
     */
    private boolean hasSavedPadding = false;

    /*
     * Centerinside adjust bounds overriding
     */
    private boolean adjustViewBounds = false;
    private int fadeDuration;
    private boolean centerCrop;
    private int horizontalAlignment;
    private int verticalAlignment;
    /**
     * These clamp the scale deliverBitmap computes. When no attributes are given, the range runs
     * from 0 to Float.MAX_VALUE.
     */
    private float maxScale;
    private float minScale;
    /*
     * Blank workaround
     */
    private int blankWidth = 0, blankHeight = 0;

    public ExtendedNetworkImageView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);

        // Attributes are read only on this constructor path. The Context-only constructor sets
        // only maxScale; the other fields keep their Java defaults, so fadeDuration is 0 there.
        TypedArray a = context.obtainStyledAttributes(attributeSet,
                R.styleable.ExtendedNetworkImageView, 0, 0);
        // Fades last 250 ms when the attribute is missing; a value of 0 or less turns the fade off
        // in applyBitmap.
        fadeDuration = a.getInt(2, 250);
        centerCrop = a.getBoolean(3, false);
        horizontalAlignment = a
                .getInt(0, 0);
        verticalAlignment = a
                .getInt(1, 0);
        maxScale = a.getFloat(5,
                Float.MAX_VALUE);
        minScale = a.getFloat(4, 0.0f);

        setErrorImageResId(a.getResourceId(8, 0));
        setErrorBackgroundResId(
                a.getResourceId(9, 0));
        setLoadingImageResId(a.getResourceId(6, 0));
        setLoadingBackgroundResId(
                a.getResourceId(7, 0));
        setSuccessBackgroundResId(a.getResourceId(10, 0));

        a.recycle();
    }

    public ExtendedNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendedNetworkImageView(Context context) {
        super(context);
        maxScale = Float.MAX_VALUE;
    }

    /**
     * @param loadingImageResId resource to be set when item is loading, 0 if none
     */
    public void setLoadingImageResId(int loadingImageResId) {
        this.loadingImageResId = loadingImageResId;
    }

    /**
     * @param loadingBackgroundResId resource to be used as image view background when item is loading, 0 if none
     */
    public void setLoadingBackgroundResId(int loadingBackgroundResId) {
        this.loadingBackgroundResId = loadingBackgroundResId;
    }

    /**
     * @param errorImageResId resource to be set when loading fails, 0 if none
     */
    public void setErrorImageResId(int errorImageResId) {
        this.errorImageResId = errorImageResId;
    }

    /**
     * @param errorBackgroundResId resource to be used as image view background when loading fails, 0 if none
     */
    public void setErrorBackgroundResId(int errorBackgroundResId) {
        this.errorBackgroundResId = errorBackgroundResId;
    }

    /**
     * @param successBackgroundResId resource to be used as image view background when loading succeeds, 0 if none
     */
    public void setSuccessBackgroundResId(int successBackgroundResId) {
        this.successBackgroundResId = successBackgroundResId;
    }

    public String getUrl() {
        return imageUrl;
    }

    @Override
    public void setImageUrl(String url, ImageLoader imageLoader) {
        if (getScaleType() == ScaleType.MATRIX) {
            // An identity matrix drops the previous bitmap's scale and offset before the new
            // request starts, so the state images are not drawn with them.
            setImageMatrix(new Matrix());
        }
        super.setImageUrl(url, imageLoader);
    }

    @Override
    protected void clearOnError() {
        if (this.errorBackgroundResId != 0) {
            this.setImageBackground(this.errorBackgroundResId);
        } else {
            // With no error background, the background is cleared and any saved padding is
            // restored.
            super.setBackground(null);
            setImageBackground(0);
        }
        if (this.errorImageResId != 0) {
            setImageResource(this.errorImageResId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void clearOnEmpty() {
        if (this.loadingBackgroundResId != 0) {
            this.setImageBackground(this.loadingBackgroundResId);
        } else {
            super.setBackground(null);
            setImageBackground(0);
        }
        if (this.loadingImageResId != 0) {
            setImageResource(this.loadingImageResId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void clearOnLoading() {
        // The loading state reuses the error images and backgrounds, not the loading ones that
        // clearOnEmpty uses.
        clearOnError();
    }

    /**
     * Sets the background resource to the supplied resId. Saves the previous padding
     * for restoration. If resId is 0, then we instead clear the background and restore
     * the saved padding.
     */
    void setImageBackground(int resId) {
        if (resId != 0) {
            // A background set from a resource can change the view's padding, so the padding is
            // saved only before the first one.
            if (!hasSavedPadding) {
                savedPaddingLeft = getPaddingLeft();
                savedPaddingRight = getPaddingRight();
                savedPaddingTop = getPaddingTop();
                savedPaddingBottom = getPaddingBottom();
                hasSavedPadding = true;
            }
            setBackgroundResource(resId);
        } else {
            super.setBackground(null);
            if (hasSavedPadding) {
                setPadding(savedPaddingLeft, savedPaddingTop, savedPaddingRight,
                        savedPaddingBottom);
            }
        }
    }

    @Override
    protected void applyBitmap(Bitmap bitmap, boolean immediate) {
        // A 1x1 bitmap is handled as a failed load and shows the error state.
        if ((1 == bitmap.getWidth()) && (1 == bitmap.getHeight())) {
            clearOnError();
        } else {
            if (successBackgroundResId != 0) {
                setImageBackground(successBackgroundResId);
            } else {
                super.setBackground(null);
                setImageBackground(0);
            }

            if (fadeDuration > 0 && !immediate) {
                // The bitmap fades in over a transparent layer. An immediate result is set without
                // a fade.
                TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{
                        new ColorDrawable(Color.TRANSPARENT),
                        new BitmapDrawable(getContext().getResources(), bitmap)});
                setImageDrawable(drawable);
                drawable.startTransition(fadeDuration);
            } else {
                setImageBitmap(bitmap);
            }

            if (bitmap != null && getScaleType() == ScaleType.MATRIX) {
                // The matrix is set after the image. deliverBitmap returns null when the view has
                // no width or height yet.
                setImageMatrix(deliverBitmap(bitmap));
            }
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Example: a measured width of 300 with a blank ratio of 4 by 3 gives a height of 300
            // * 3 / 4 = 225.
            if (blankWidth != 0 && blankHeight != 0) {
                int width = getMeasuredWidth();
                setMeasuredDimension(width, width * blankHeight / blankWidth);
            }

        } else {
            int dwidth = d.getIntrinsicWidth();
            int dheight = d.getIntrinsicHeight();
            // A zero drawable side would divide by zero below, so that case uses the normal
            // measure.
            if (!adjustViewBounds || dwidth == 0 || dheight == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                // Override default behaviour here
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);

                if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                    // With only the height fixed, the width follows the drawable's ratio. Example:
                    // a 400x200 drawable in an exact height of 100 gets width 400 * 100 / 200 =
                    // 200.
                    setMeasuredDimension(dwidth * heightSize / dheight, heightSize);
                } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                    setMeasuredDimension(widthSize, dheight * widthSize / dwidth);
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }

    }

    protected Matrix deliverBitmap(Bitmap bitmap) {

        Matrix matrix = null;
        if (bitmap != null) {
            // The laid-out size of the view is needed, so no matrix is built before layout.
            if (getWidth() != 0 && getHeight() != 0) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int viewWidth = getWidth();
                int viewHeight = getHeight();
                float scale;
                float xTranslate;
                float yTranslate;

                if (centerCrop) {
                    scale = Math.max((float) viewWidth / bitmapWidth,
                            (float) viewHeight / bitmapHeight);
                } else {
                    scale = Math.min((float) viewWidth / bitmapWidth,
                            (float) viewHeight / bitmapHeight);

                }
                // minScale is applied before maxScale, so maxScale wins when the two conflict.
                scale = Math.max(scale, minScale);
                scale = Math.min(scale, maxScale);

                // horizontal alignment: 0 = center, 1 = right, otherwise left
                if (horizontalAlignment == 0) {
                    // Adding 0.5 before the int cast rounds positive offsets to the nearest pixel.
                    // Example: for a 200x100 view and a 100x100 bitmap, fit scaling gives scale 1
                    // and xTranslate (200 - 100) * 0.5 + 0.5 = 50.5, cast to 50. Center crop gives
                    // scale 2 and yTranslate (100 - 200) * 0.5 + 0.5 = -49.5, cast to -49.
                    xTranslate = (viewWidth - (bitmapWidth * scale)) * 0.5f + 0.5f;
                } else if (horizontalAlignment == 1) {
                    xTranslate = viewWidth - (bitmapWidth * scale);
                } else {
                    xTranslate = 0.0f;
                }

                // vertical alignment: 0 = center, 1 = bottom, otherwise top
                if (verticalAlignment == 0) {
                    yTranslate = (viewHeight - (bitmapHeight * scale)) * 0.5f + 0.5f;
                } else if (verticalAlignment == 1) {
                    yTranslate = viewHeight - (bitmapHeight * scale);
                } else {
                    yTranslate = 0.0f;
                }

                matrix = new Matrix();
                matrix.setScale(scale, scale);
                // Scaling is set first and translation posted after it, so the offsets are in view
                // pixels, not bitmap pixels.
                matrix.postTranslate((int) xTranslate, (int) yTranslate);
            } else {
                Log.w(TAG,
                        "Width or height of imageview not absolute. Use concrete 'dp' values to enable matrix alignment.");
            }

        }

        return matrix;
    }

    /**
     * Passing 0 for either value turns the blank ratio off. The new values take effect on the next
     * measure pass.
     */
    public void setFixedAspectRatioForBlank(int width, int height) {
        blankWidth = width;
        blankHeight = height;
    }

}
