package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of shop_ranking_item that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopRankingItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView overflowMenu;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final NetworkImageView rankingItemImage;

    @NonNull
    public final TextView rankingItemName;

    @NonNull
    public final TextView rankingItemPrice;

    @NonNull
    public final TextView rankingItemRank;

    public ShopRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout background,
            ConstraintLayout itemContainer,
            TextView nameText,
            ImageView overflowMenu,
            TextView priceText,
            TextView rankText,
            NetworkImageView rankingItemImage,
            TextView rankingItemName,
            TextView rankingItemPrice,
            TextView rankingItemRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.itemContainer = itemContainer;
        this.nameText = nameText;
        this.overflowMenu = overflowMenu;
        this.priceText = priceText;
        this.rankText = rankText;
        this.rankingItemImage = rankingItemImage;
        this.rankingItemName = rankingItemName;
        this.rankingItemPrice = rankingItemPrice;
        this.rankingItemRank = rankingItemRank;
    }
}
