package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of item_shop_top_section_ranking_grid_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionRankingGridItemBinding extends ViewDataBinding {

    @NonNull
    public final View shopTopRankingItemContainer;

    @NonNull
    public final NetworkImageView shopTopRankingItemImage;

    @NonNull
    public final TextView shopTopRankingItemName;

    @NonNull
    public final TextView shopTopRankingItemPrice;

    @NonNull
    public final TextView shopTopRankingItemRank;

    @NonNull
    public final View shopTopRankingSeeMoreContainer;

    public ItemShopTopSectionRankingGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View shopTopRankingItemContainer,
            NetworkImageView shopTopRankingItemImage,
            TextView shopTopRankingItemName,
            TextView shopTopRankingItemPrice,
            TextView shopTopRankingItemRank,
            View shopTopRankingSeeMoreContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopTopRankingItemContainer = shopTopRankingItemContainer;
        this.shopTopRankingItemImage = shopTopRankingItemImage;
        this.shopTopRankingItemName = shopTopRankingItemName;
        this.shopTopRankingItemPrice = shopTopRankingItemPrice;
        this.shopTopRankingItemRank = shopTopRankingItemRank;
        this.shopTopRankingSeeMoreContainer = shopTopRankingSeeMoreContainer;
    }
}
