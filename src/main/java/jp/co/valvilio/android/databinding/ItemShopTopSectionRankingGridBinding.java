package jp.co.valvilio.android.databinding;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_shop_top_section_ranking_grid that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionRankingGridBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rankingList;

    @NonNull
    public final TextView shopTopRankingPeriod;

    @NonNull
    public final ImageView shopTopRankingSeeMoreIcon;

    public ItemShopTopSectionRankingGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rankingList,
            TextView shopTopRankingPeriod,
            ImageView shopTopRankingSeeMoreIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingList = rankingList;
        this.shopTopRankingPeriod = shopTopRankingPeriod;
        this.shopTopRankingSeeMoreIcon = shopTopRankingSeeMoreIcon;
    }
}
