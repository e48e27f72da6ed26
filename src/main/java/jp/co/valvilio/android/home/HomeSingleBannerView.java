/*
 * A SmartProgressView whose content is a lazily inflated banner layout. A click anywhere on the
 * content is forwarded to the registered callback, and the banner image is loaded through Volley's
 * ImageLoader.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.android.common.view.SmartProgressView;

public class HomeSingleBannerView extends SmartProgressView {
    /**
     * Cached inflated content; it is null until getContentView first runs.
     */
    View contentView4;
    /**
     * Kept alongside the superclass callback so the click listener can call onBannerClick.
     */
    HomeSingleBannerCallback callback4;

    @InjectView(R.id.home_banner_image_view)
    ExtendedNetworkImageView mImageView;

    public interface HomeSingleBannerCallback extends SmartProgressViewCallback {
        void onBannerClick();
    }

    public HomeSingleBannerView(Context context) {
        super(context);
    }

    public HomeSingleBannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HomeSingleBannerView(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @NonNull
    @Override
    public View getContentView() {
        // Inflates and wires the listener only once; later calls return the same view.
        if (contentView4 == null) {
            // Inflated with a null parent, so the layout is not attached here.
            contentView4 = LayoutInflater.from(context).inflate(R.layout.home_single_banner_view, null);
            contentView4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setCallback must have been called before a click, because callback4 is
                    // dereferenced without a null check.
                    callback4.onBannerClick();
                }
            });
        }

        return contentView4;
    }

    public void setCallback(HomeSingleBannerCallback callback) {
        super.setCallback(callback);
        // Stores the callback in both places: the superclass gets it as a
        // SmartProgressViewCallback, and this field keeps the banner-specific type.
        this.callback4 = callback;
    }

    public void setBannerUrl(String bannerUrl, ImageLoader imageLoader) {
        // mImageView must already be bound by the view injector, or this throws a
        // NullPointerException.
        mImageView.setImageUrl(bannerUrl, imageLoader);
    }
}
