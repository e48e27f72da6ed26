package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of overlay_card_campaign_layout that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class OverlayCardCampaignLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView campaignLabel;

    @NonNull
    public final View cardCampaignButton;

    @NonNull
    public final NetworkImageView cardCampaignImage;

    @NonNull
    public final TextView cardCampaignNotice;

    @NonNull
    public final TextView discountPrice;

    @NonNull
    public final View discountPriceContainer;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final View originalPriceContainer;

    @NonNull
    public final TextView pointPrice;

    @NonNull
    public final View pointPriceContainer;

    public OverlayCardCampaignLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView campaignLabel,
            View cardCampaignButton,
            NetworkImageView cardCampaignImage,
            TextView cardCampaignNotice,
            TextView discountPrice,
            View discountPriceContainer,
            TextView originalPrice,
            View originalPriceContainer,
            TextView pointPrice,
            View pointPriceContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.campaignLabel = campaignLabel;
        this.cardCampaignButton = cardCampaignButton;
        this.cardCampaignImage = cardCampaignImage;
        this.cardCampaignNotice = cardCampaignNotice;
        this.discountPrice = discountPrice;
        this.discountPriceContainer = discountPriceContainer;
        this.originalPrice = originalPrice;
        this.originalPriceContainer = originalPriceContainer;
        this.pointPrice = pointPrice;
        this.pointPriceContainer = pointPriceContainer;
    }
}
