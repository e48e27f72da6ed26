/*
 * Renders a PointRateItem as an image banner. The base createView inflates
 * point_rate_image_banner_item, builds an ImageBannerItemHolder, and then binds it. Binding sets a
 * fixed aspect ratio on the ExtendedNetworkImageView and hands it the item's image URL along with
 * the shared image loader from Services.
 */
package jp.co.valvilio.android.item.pointrate;

import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;

import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.PointRateItem;

/**
 * View for displaying an image banner {@link PointRateItem}.
 */
public final class ImageBannerItemView extends PointRateItemView<ImageBannerItemView.ImageBannerItemHolder> {

    public static class ImageBannerItemHolder extends ItemHolder {
        @InjectView(R.id.point_rate_image_banner)
        ExtendedNetworkImageView mImageBanner;
    }

    public ImageBannerItemView(LayoutInflater inflater, PointRateItem item) {
        super(inflater, item);
    }

    @Override
    @LayoutRes
    int getLayoutId() {
        return R.layout.point_rate_image_banner_item;
    }

    @Override
    ImageBannerItemHolder createHolder() {
        return createImageBannerHolder();
    }

    ImageBannerItemHolder createImageBannerHolder() {
        return new ImageBannerItemHolder();
    }

    @Override
    void bindItem(ImageBannerItemHolder holder, PointRateItem item) {
        bindImageBanner(holder, item);
    }

    void bindImageBanner(ImageBannerItemHolder holder, PointRateItem item) {
        // The ratio is set on every bind, ahead of setImageUrl, using the literal arguments 9 and
        // 1.
        holder.mImageBanner.setFixedAspectRatioForBlank(9, 1);
        holder.mImageBanner.setImageUrl(item.getImage(), Services.getImageLoader());
    }
}
