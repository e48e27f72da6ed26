package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * The views of shop_ranking_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ShopRankingSectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View seeAll;

    @NonNull
    public final ImageView seeAllButton;

    @NonNull
    public final TextView shopRankingValidity;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView validityPeriod;

    public ShopRankingSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout background,
            ImageView menuIcon,
            RecyclerView recyclerView,
            View seeAll,
            ImageView seeAllButton,
            TextView shopRankingValidity,
            TextView title,
            TextView validityPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.menuIcon = menuIcon;
        this.recyclerView = recyclerView;
        this.seeAll = seeAll;
        this.seeAllButton = seeAllButton;
        this.shopRankingValidity = shopRankingValidity;
        this.title = title;
        this.validityPeriod = validityPeriod;
    }
}
