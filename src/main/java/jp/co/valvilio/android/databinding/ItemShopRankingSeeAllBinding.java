package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_shop_ranking_see_all that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopRankingSeeAllBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout background;

    @NonNull
    public final View eventTriggerListener;

    @NonNull
    public final View itemDetailInfoHolder;

    @NonNull
    public final View jp;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View seeAll;

    @NonNull
    public final ImageView seeAllButton;

    @NonNull
    public final View shopRankingListItem;

    @NonNull
    public final TextView shopRankingValidity;

    @NonNull
    public final TextView title;

    @NonNull
    public final View validityPeriod;

    public ItemShopRankingSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout background,
            View eventTriggerListener,
            View itemDetailInfoHolder,
            View jp,
            RecyclerView recyclerView,
            View seeAll,
            ImageView seeAllButton,
            View shopRankingListItem,
            TextView shopRankingValidity,
            TextView title,
            View validityPeriod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.eventTriggerListener = eventTriggerListener;
        this.itemDetailInfoHolder = itemDetailInfoHolder;
        this.jp = jp;
        this.recyclerView = recyclerView;
        this.seeAll = seeAll;
        this.seeAllButton = seeAllButton;
        this.shopRankingListItem = shopRankingListItem;
        this.shopRankingValidity = shopRankingValidity;
        this.title = title;
        this.validityPeriod = validityPeriod;
    }
}
