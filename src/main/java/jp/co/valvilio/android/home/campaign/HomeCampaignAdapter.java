/*
 * Adapter for a horizontal list of campaign banners, using the home_campaign_item_view layout.
 * Each item is bound by NormalViewHolder, which loads a thumbnail sized to its image view and
 * sends taps to the callback. The ImageLoader comes from injection, and the callback comes from
 * the caller of the factory.
 */
package jp.co.valvilio.android.home.campaign;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.android.volley.toolbox.ImageLoader;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.ImageUtils;
import jp.co.valvilio.android.common.adapter.HorizontalScrollViewItemAdapterWithSeeMoreView;
import jp.co.valvilio.android.common.view.ExtendedNetworkImageView;
import jp.co.valvilio.api.app.ichiba.model.IchibaCampaignListTargetContents;

@AutoFactory
public class HomeCampaignAdapter extends HorizontalScrollViewItemAdapterWithSeeMoreView {

    HomeCampaignAdapter(@Provided ImageLoader imageLoader,
            HorizontalAdapterCallback callback) {
        super(imageLoader, callback, R.layout.home_campaign_item_view);
    }

    @Override
    public MultiViewTypeViewHolder createItemViewHolder(View view) {
        // The holder gets the same imageLoader and callback this adapter was built with.
        return new NormalViewHolder(view, imageLoader, callback);
    }

    static class NormalViewHolder
            extends MultiViewTypeViewHolder<IchibaCampaignListTargetContents> {

        @InjectView(R.id.home_campaign_item_image)
        ExtendedNetworkImageView mImageView;

        public NormalViewHolder(View itemView,
                ImageLoader imageLoader, HorizontalAdapterCallback callback) {
            super(itemView, imageLoader, callback);
            // Fills mImageView from the inflated item view, and bind depends on that field.
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void bind(final int position, final IchibaCampaignListTargetContents campaign) {
            // The thumbnail URL is built for the view's fixed size, so the fetched image fits the
            // space it is drawn in.
            int fixedImageSize = ImageUtils.getFixedViewSize(mImageView);
            String thumbnailUrl = ImageUtils.getThumbnailUrl(campaign.getBannerUrl(), fixedImageSize
                    , itemView.getContext());
            mImageView.setImageUrl(
                    thumbnailUrl, imageLoader);
            mImageView.setVisibility(View.VISIBLE);

            // The listener is replaced on every bind, so a recycled view reports the position and
            // campaign it was last bound to.
            itemView.setOnClickListener(view -> handleClick(position, campaign, view));
        }

        final void handleClick(int position, IchibaCampaignListTargetContents campaign, View target) {
            callback.onItemClicked(position, campaign);
        }
    }
}
