package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;

/**
 * The views of this layout that ItemTopRankingItemAdapterItemBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ItemTopRankingItemAdapterItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final SquareNetworkImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView rank;

    @NonNull
    public final ImageView rankBadge;

    @NonNull
    public final RatingStarsView reviewAverage;

    public ItemTopRankingItemAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout background,
            FlowLayout flowLayout,
            SquareNetworkImageView itemImage,
            TextView itemName,
            TextView itemPrice,
            TextView rank,
            ImageView rankBadge,
            RatingStarsView reviewAverage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.flowLayout = flowLayout;
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.rank = rank;
        this.rankBadge = rankBadge;
        this.reviewAverage = reviewAverage;
    }
}
