package jp.co.valvilio.androtils.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Handles fetching an image from a URL as well as the life-cycle of the
 * associated request.
 * 
 */
abstract class NetworkImageView extends ImageView {
    /** The URL of the network image to load */
    String url;
    ImageLoader imageLoader;
    ImageLoader.ImageContainer imageContainer;
    
    /** The image resource ID to use as a placeholder. */
    int loadingImageResId;
    /** The image resource ID to use in case of an error. */
    int errorImageResId;
    /** The image resource ID to use in case of an empty URL. */
    int emptyImageResId;
    
    /** Whether a loaded, empty or error image has been shown for the current URL. */
    private boolean defaultImageShown;
    private ImageLoadedListener imageListener;

    /** Empty interface for listening to image loading. **/
    public static interface ImageLoadedListener {
    }

    public NetworkImageView(Context context) {
        this(context, null);
    }

    /**
     * Creates a new image view.
     * @param context the context to use
     * @param attrs the attributes to use
     */
    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Creates a new image view.
     * @param context the context to use
     * @param attrs the attributes to use
     * @param defaultStyle the default style resource ID
     */
    public NetworkImageView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }
    
    /**
     * Resets the shown flag and loads at once, outside a layout pass. With a null loader, nothing
     * is requested or changed.
     */
    public void setImageUrl(String url, ImageLoader imageLoader) {
        this.url = url;
        this.imageLoader = imageLoader;
        defaultImageShown = false;
        loadImageIfNeeded(false);
    }
    
    public void setLoadingImageResId(int loadingImageResId) {
        this.loadingImageResId = loadingImageResId;
    }
    
    public void setErrorImageResId(int errorImageResId) {
        this.errorImageResId = errorImageResId;
    }
    
    public void setEmptyImageResId(int emptyImageResId) {
        this.emptyImageResId = emptyImageResId;
    }
    
    /**
     * Loads the image for the view if it isn't already loaded.
     * @param isLayoutPass True if this was invoked from a layout pass, false otherwise.
     */
    private void loadImageIfNeeded(final boolean isLayoutPass) {
        if (imageLoader != null) {
            int width = getWidth();
            int height = getHeight();
            
            final boolean isFullyWrapContent =
                (getLayoutParams() != null
                    && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT
                    && getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT);

            // Only URLs with a host are requested; empty or host-less URLs take the empty-image
            // branch.
            if (!TextUtils.isEmpty(url) && Uri.parse(url).getHost() != null) {
                // The view must have a non-zero size or wrap its content in both
                // dimensions. A request is started when a listener is set outside
                // a layout pass or when no request for this URL is bound yet.
                if ((width != 0 || height != 0 || isFullyWrapContent)
                        && ((!isLayoutPass && imageListener != null)
                            || imageContainer == null
                            || imageContainer.getRequestUrl() == null
                            || !imageContainer.getRequestUrl().equals(url))) {
                    // Cancel the request for any URL previously associated with
                    // this view.
                    if (imageContainer != null) {
                        // Cancelled before it is replaced, so the listener of the old URL cannot
                        // overwrite the image for the new one.
                        imageContainer.cancelRequest();
                        imageContainer = null;
                    }

                    ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            showErrorImage();
                        }

                        @Override
                        public final void onResponse(final ImageLoader.ImageContainer container, boolean isImmediate) {
                            if (isImmediate && isLayoutPass) {
                                // Immediate responses during a layout pass are
                                // handled after the pass.
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Re-entering with isImmediate false displays the bitmap
                                        // outside the layout pass.
                                        onResponse(container, false);
                                    }
                                });
                            } else {
                                showLoadedBitmap(container.getBitmap());
                            }
                        }
                    };
                    // The container is kept so later calls can tell whether this URL is already
                    // bound, and can cancel it.
                    imageContainer = imageLoader.get(url, listener);
                }
            } else {
                // Without a usable URL, cancel any pending request and show the
                // empty image.
                if (imageContainer != null) {
                    imageContainer.cancelRequest();
                    imageContainer = null;
                }
                // During a layout pass the current image is left as it is; the empty image is set
                // only on direct calls.
                if (!isLayoutPass) {
                    setEmptyImageOrNull();
                    defaultImageShown = true;
                }
            }
        }
    }
    
    private void setEmptyImageOrNull() {
        // A resource ID of 0 means none is configured; the image is then cleared instead.
        if (emptyImageResId != 0) {
            setImageResource(emptyImageResId);
        } else {
            setImageBitmap(null);
        }
    }
    
    private void setLoadingImageOrNull() {
        if (loadingImageResId != 0) {
            setImageResource(loadingImageResId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Retries after every layout, so a request skipped while the view had no size starts once
        // it is laid out.
        loadImageIfNeeded(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            // If the view was bound to an image request, cancel it and clear
            // out the image from the view.
            imageContainer.cancelRequest();
            setImageBitmap(null);
            
            // Also clear out the container so we can reload the image if
            // necessary.
            imageContainer = null;
        }
        
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    /**
     * Displays the error image and marks the default image as shown.
     */
    protected final void showErrorImage() {
        if (errorImageResId != 0) {
            setImageResource(errorImageResId);
        } else {
            setImageBitmap(null);
        }
        defaultImageShown = true;
    }

    /**
     * Displays the bitmap, keeping the loading placeholder shown if the
     * bitmap is {@code null}.
     */
    protected final void showLoadedBitmap(Bitmap bitmap) {
        // A null bitmap means there is nothing to show yet: the loading placeholder is kept and
        // defaultImageShown stays false.
        if (bitmap != null) {
            setImageBitmap(bitmap);
            defaultImageShown = true;
        } else if (loadingImageResId != 0) {
            setImageResource(loadingImageResId);
        } else {
            setImageBitmap(null);
        }
    }

    /**
     * Sets the listener for loaded images.
     * 
     * @param listener the listener to set
     */
    public void setOnLoadedListener(ImageLoadedListener listener) {
        // With a listener set, setImageUrl issues a new request even when the same URL is already
        // bound.
        imageListener = listener;
    }
}
