package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that ItemTopAppSpecialCampaignBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemTopAppSpecialCampaignBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final NetworkImageView campaignBanner;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final TextView originalPricePrefix;

    @NonNull
    public final TextView timer;

    @NonNull
    public final TextView title;

    public ItemTopAppSpecialCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            ConstraintLayout background,
            NetworkImageView campaignBanner,
            FlowLayout flowLayout,
            ConstraintLayout itemContainer,
            NetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            TextView originalPrice,
            TextView originalPricePrefix,
            TextView timer,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.background = background;
        this.campaignBanner = campaignBanner;
        this.flowLayout = flowLayout;
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.originalPrice = originalPrice;
        this.originalPricePrefix = originalPricePrefix;
        this.timer = timer;
        this.title = title;
    }
}
