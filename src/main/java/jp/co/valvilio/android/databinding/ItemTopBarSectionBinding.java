package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.ListItemActionNetworkIconView;
import jp.co.valvilio.ichiba.views.ReviewButton;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that ItemTopBarSectionBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemTopBarSectionBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ListItemActionNetworkIconView headerContainer;

    @NonNull
    public final TextView itemDetailBookmarkShopButton;

    @NonNull
    public final ImageView itemDetailBookmarkShopButtonIcon;

    @NonNull
    public final ConstraintLayout pointContainer;

    @NonNull
    public final TextView pointInfoText;

    @NonNull
    public final View pointRateDivider;

    @NonNull
    public final ReviewButton reviewBtn;

    @NonNull
    public final ConstraintLayout reviewContainer;

    @NonNull
    public final View reviewDivider;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView shareButton;

    @NonNull
    public final ConstraintLayout shopBookmarkContainer;

    @NonNull
    public final NetworkImageView superDealBanner;

    @NonNull
    public final ConstraintLayout superDealBannerContainer;

    @NonNull
    public final View superDealDivider;

    @NonNull
    public final ConstraintLayout topBarContainer;

    public ItemTopBarSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            ListItemActionNetworkIconView headerContainer,
            TextView itemDetailBookmarkShopButton,
            ImageView itemDetailBookmarkShopButtonIcon,
            ConstraintLayout pointContainer,
            TextView pointInfoText,
            View pointRateDivider,
            ReviewButton reviewBtn,
            ConstraintLayout reviewContainer,
            View reviewDivider,
            TextView sectionTitle,
            TextView shareButton,
            ConstraintLayout shopBookmarkContainer,
            NetworkImageView superDealBanner,
            ConstraintLayout superDealBannerContainer,
            View superDealDivider,
            ConstraintLayout topBarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.headerContainer = headerContainer;
        this.itemDetailBookmarkShopButton = itemDetailBookmarkShopButton;
        this.itemDetailBookmarkShopButtonIcon = itemDetailBookmarkShopButtonIcon;
        this.pointContainer = pointContainer;
        this.pointInfoText = pointInfoText;
        this.pointRateDivider = pointRateDivider;
        this.reviewBtn = reviewBtn;
        this.reviewContainer = reviewContainer;
        this.reviewDivider = reviewDivider;
        this.sectionTitle = sectionTitle;
        this.shareButton = shareButton;
        this.shopBookmarkContainer = shopBookmarkContainer;
        this.superDealBanner = superDealBanner;
        this.superDealBannerContainer = superDealBannerContainer;
        this.superDealDivider = superDealDivider;
        this.topBarContainer = topBarContainer;
    }
}
