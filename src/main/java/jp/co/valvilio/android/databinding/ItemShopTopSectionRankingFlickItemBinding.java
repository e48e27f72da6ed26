package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_shop_top_section_ranking_flick_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionRankingFlickItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView itemRank;

    @NonNull
    public final View shopTopRankingItemContainer;

    @NonNull
    public final NetworkImageView shopTopRankingItemImage;

    @NonNull
    public final View shopTopRankingSeeMoreContainer;

    public ItemShopTopSectionRankingFlickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemName,
            TextView itemPrice,
            TextView itemRank,
            View shopTopRankingItemContainer,
            NetworkImageView shopTopRankingItemImage,
            View shopTopRankingSeeMoreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemRank = itemRank;
        this.shopTopRankingItemContainer = shopTopRankingItemContainer;
        this.shopTopRankingItemImage = shopTopRankingItemImage;
        this.shopTopRankingSeeMoreContainer = shopTopRankingSeeMoreContainer;
    }
}
