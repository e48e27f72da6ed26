/*
 * Gallery item view that loads one image through Volley's ImageLoader and shows either that image
 * or a no-image text inside the parent's progress frame. setImageUrl chooses the path. An empty
 * original url shows the text at once. Otherwise the preview listener shows the preview and then
 * asks for the thumbnail, or falls back to the thumbnail on error. Each path ends in showContent,
 * and a click on the inflated content goes to the gallery callback.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import auto.parcelgson.AutoParcelGson;

import butterknife.InjectView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;

/**
 * Shows one gallery image: the preview if there is one, then the thumbnail. The no-image text is
 * shown instead when the original url is empty or neither image loads.
 */
public class GalleryImageView extends SmartProgressView {

    /**
     * Both fields are filled by GalleryImageView$$ViewInjector and stay null until injection runs.
     */
    @InjectView(R.id.image_view)
    ImageView mImageView;
    @InjectView(R.id.no_image_view)
    TextView mNoImageView;

    /**
     * Inflated once and reused on every later call.
     */
    private View contentView2;

    private GalleryImageInfo imageInfo;

    /**
     * Kept alongside the parent's copy with the narrower type, so onImageClicked can be called
     * without a cast.
     */
    private GalleryImageViewCallback callback2;

    @Override
    @NonNull
    public View getContentView() {
        if (contentView2 == null) {
            contentView2 = LayoutInflater.from(context).inflate(R.layout.item_detail_gallery_image, null);
            contentView2.setOnClickListener(view -> onContentClicked(view));
        }
        // Visibility is reset to visible on every call, not only after the first inflate.
        contentView2.setVisibility(View.VISIBLE);
        return contentView2;
    }

    final void onContentClicked(View view) {
        if (callback2 != null) {
            callback2.onImageClicked();
        }
    }

    public GalleryImageView(Context context) {
        super(context);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(GalleryImageViewCallback callback) {
        super.setCallback(callback);
        this.callback2 = callback;
    }

    @Nullable
    public String getOriginalImageUrl() {
        return imageInfo == null ? null : imageInfo.getOriginalUrl();
    }

    public void setImageUrl(GalleryImageInfo imageInfo, final ImageLoader loader) {
        // imageInfo must be non-null, since equals is called on it. An info equal to the current
        // one returns early, so rebinding the same item starts no new requests.
        if (imageInfo.equals(this.imageInfo)) {
            return;
        }

        this.imageInfo = imageInfo;
        if (TextUtils.isEmpty(this.imageInfo.getOriginalUrl())) {
            mImageView.setVisibility(View.GONE);
            mNoImageView.setVisibility(View.VISIBLE);
            showContent();
        } else {
            // Load the preview first when there is one, then the thumbnail
            if (!TextUtils.isEmpty(imageInfo.getPreviewUrl())) {
                // The thumbnail url is passed along so the preview listener can request it next.
                loader.get(imageInfo.getPreviewUrl(), createImageListener(imageInfo.getThumbnailUrl(), loader));
            } else {
                loader.get(imageInfo.getThumbnailUrl(), getImageLoadListener(false));
            }
        }
    }

    private ImageLoader.ImageListener createImageListener(final String url, final ImageLoader loader) {
        return new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                // Volley may call first with a null bitmap while the request is still in flight;
                // that call is ignored, and the bitmap arrives in a later call.
                if (response.getBitmap() != null) {
                    mImageView.setImageBitmap(response.getBitmap());
                    mImageView.setVisibility(View.VISIBLE);
                    mNoImageView.setVisibility(View.GONE);
                    // The thumbnail replaces the preview once it loads; if it fails, the preview stays.
                    loader.get(url, getImageLoadListener(true));
                    showContent();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed preview falls back to the thumbnail with previewShown false, so a
                // second failure shows the no-image text.
                loader.get(url, getImageLoadListener(false));
            }
        };
    }

    private ImageLoader.ImageListener getImageLoadListener(final boolean previewShown) {
        return new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (response.getBitmap() != null) {
                    // A bitmap that ImageUtils rejects is handled exactly like a network error.
                    if (!ImageUtils.isValidBitmap(response.getBitmap())) {
                        onErrorResponse(null);
                        return;
                    }

                    mImageView.setImageBitmap(response.getBitmap());
                    mImageView.setVisibility(View.VISIBLE);
                    mNoImageView.setVisibility(View.GONE);
                    showContent();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A preview already shown is kept rather than replaced by the no-image text.
                if (previewShown) {
                    return;
                }
                mImageView.setVisibility(View.GONE);
                mNoImageView.setVisibility(View.VISIBLE);
                showContent();
            }
        };
    }

    @AutoParcelGson
    public static abstract class GalleryImageInfo implements Parcelable {
        /**
         * The original url only decides whether an image exists; the thumbnail and preview are the
         * ones actually loaded.
         */
        public static GalleryImageInfo create(
                final String originalUrl, @Nullable final String thumbnailUrl,
                @Nullable final String previewUrl) {
            return new AutoParcelGson_GalleryImageView_GalleryImageInfo(originalUrl, thumbnailUrl, previewUrl);
        }

        @Nullable
        public abstract String getOriginalUrl();

        @Nullable
        public abstract String getThumbnailUrl();

        @Nullable
        public abstract String getPreviewUrl();
    }

    public interface GalleryImageViewCallback extends SmartProgressViewCallback {
        void onImageClicked();
    }
}
