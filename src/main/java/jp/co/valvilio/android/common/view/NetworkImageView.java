package jp.co.valvilio.android.common.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

/**
 * Handles fetching an image from a URL as well as the life-cycle of the
 * associated request.
 */
public abstract class NetworkImageView extends ImageView {
    /** The URL of the network image to load */
    String imageUrl;

    /** The ImageLoader used to request the image. */
    ImageLoader imageLoader;

    /** Local copy of the ImageLoader.ImageContainer. */
    ImageLoader.ImageContainer imageContainer;

    /**
     * hasDelivered ensures the listener is called at most once per URL; setImageUrl resets it.
     */
    private boolean hasDelivered = false;
    private ImageLoadedListener loadedListener;
    /**
     * Kept so a deferred delivery can be removed when its request is replaced.
     */
    Runnable pendingRunnable;

    public interface ImageLoadedListener {
        void onImageLoaded(NetworkImageView view, Bitmap bitmap);
    }

    public NetworkImageView(Context context) {
        this(context, null);
    }

    public NetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NetworkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets URL of the image that should be loaded into this view.
     *
     * @param url The URL that should be loaded into this ImageView.
     * @param imageLoader ImageLoader that will be used to make the request.
     */
    public void setImageUrl(String url, ImageLoader imageLoader) {
        imageUrl = url;
        this.imageLoader = imageLoader;
        // Resetting here lets the new URL's result reach the listener.
        hasDelivered = false;

        // The URL has potentially changed. See if we need to load it.
        loadImage(false);
    }

    /**
     * Cancels and clears the image without notifying the listener and without resetting
     * hasDelivered.
     */
    public void resetImage() {
        imageUrl = null;
        if (imageContainer != null) {
            imageContainer.cancelRequest();
            imageContainer = null;
        }
        removeCallbacks(pendingRunnable);
        setImageBitmap(null);
    }

    /**
     * Loads the image for the view if it isn't already loaded.
     * @param isInLayoutPass True if this was invoked from a layout pass, false otherwise.
     */
    private void loadImage(boolean isInLayoutPass) {
        if (imageLoader == null) {
            return;
        }

        int width = getWidth();
        int height = getHeight();

        // A view that wraps content in both dimensions may load while it still has zero size.
        boolean isFullyWrapContent = getLayoutParams() != null && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT
                && getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT;

        // if the URL to be loaded in this view is empty, cancel any old requests and clear the
        // currently loaded image.
        if (TextUtils.isEmpty(imageUrl)) {
            if (imageContainer != null) {
                imageContainer.cancelRequest();
                imageContainer = null;
            }
            // Inside a layout pass an empty URL clears nothing further and notifies nobody.
            // Outside one, the listener receives null.
            if(!isInLayoutPass) {
                clearOnLoading();
                deliverBitmap(null);
            }
            return;
        }

        // Skip loading while the view has no size, unless both dimensions wrap content.
        if (width == 0 && height == 0 && !isFullyWrapContent) {
            return;
        }

        // A request for the same URL is kept, unless a listener waits for a load outside a layout pass.
        if (isInLayoutPass || loadedListener == null) {
            if (imageContainer != null && imageContainer.getRequestUrl() != null && imageContainer.getRequestUrl().equals(imageUrl)) {
                // if the request is from the same URL, return.
                return;
            }
        }

        if (imageContainer != null) {
            // cancel the pre-existing request before starting a new one.
            imageContainer.cancelRequest();
            // Removing the posted runnable stops a deferred response from the cancelled request
            // from being applied.
            removeCallbacks(pendingRunnable);
            imageContainer = null;
        }


        // The pre-existing content of this view didn't match the current URL. Load the new image
        // from the network.
        ImageLoader.ImageContainer newContainer = imageLoader.get(imageUrl,
                new ImageLoader.ImageListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        handleError(error);
                    }

                    @Override
                    public void onResponse(final ImageLoader.ImageContainer response, boolean isImmediate) {
                        if(isImmediate&&isInLayoutPass) {
                            pendingRunnable =  new Runnable() {
                                @Override
                                public void run() {
                                    deliverResponse(response);
                                }
                            };
                            // Deliver after the current layout pass instead of from within it.
                            post(pendingRunnable);
                        } else {
                            onBitmapResponse(response.getBitmap(), isImmediate);
                        }
                    }

                    // Re-enters onResponse with isImmediate false, so the deferred response goes
                    // straight to onBitmapResponse.
                    void deliverResponse(ImageLoader.ImageContainer response) {
                        onResponse(response, false);
                    }
                });

        // update the ImageContainer to be the new bitmap container.
        imageContainer = newContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass is the first point at which the view's size is known, so a load deferred
        // for zero size starts here.
        loadImage(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (imageContainer != null) {
            // If the view was bound to an image request, cancel it and clear
            // out the image from the view.
            imageContainer.cancelRequest();
            removeCallbacks(pendingRunnable);
            setImageBitmap(null);
            // also clear out the container so we can reload the image if necessary.
            imageContainer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        invalidate();
    }

    private void deliverBitmap(Bitmap bitmap) {
        // hasDelivered is set even without a listener, so a listener added afterwards is not told
        // about the current image.
        if(!hasDelivered && loadedListener !=null){
            loadedListener.onImageLoaded(this, bitmap);
        }
        hasDelivered = true;
    }


    private void handleError(VolleyError error) {
        clearOnError();
        deliverBitmap(null);
    }

    /**
     * A null bitmap only clears the view; the listener is not notified for it.
     */
    final void onBitmapResponse(Bitmap bitmap, boolean isImmediate) {
        if(bitmap != null) {
            applyBitmap(bitmap, isImmediate);
            deliverBitmap(bitmap);
        } else {
            clearOnEmpty();
        }
    }

    /**
     * The clear and apply methods below are hooks for subclasses; by default each sets or clears
     * the bitmap.
     */
    protected void clearOnLoading() {
        setImageBitmap(null);
    }

    protected void clearOnEmpty() {
        setImageBitmap(null);
    }

    protected void clearOnError() {
        setImageBitmap(null);
    }

    protected void applyBitmap(Bitmap bitmap, boolean isImmediate) {
        setImageBitmap(bitmap);
    }


    public void setOnLoadedListener(ImageLoadedListener loadedListener) {
        this.loadedListener = loadedListener;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable d) {
        // setBackground exists only from API 16, so older platforms fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < 16)  {
            setBackgroundDrawable(d);
        } else {
            super.setBackground(d);
        }
    }
}
