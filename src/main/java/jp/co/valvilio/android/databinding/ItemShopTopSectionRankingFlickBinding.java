package jp.co.valvilio.android.databinding;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.ListItemActionNetworkIconView;

/**
 * The views of item_shop_top_section_ranking_flick that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopTopSectionRankingFlickBinding extends ViewDataBinding {

    @NonNull
    public final ListItemActionNetworkIconView headerContainer;

    @NonNull
    public final RecyclerView rankingList;

    @NonNull
    public final TextView shopTopRankingPeriod;

    @NonNull
    public final ImageView shopTopRankingSeeMoreIcon;

    public ItemShopTopSectionRankingFlickBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListItemActionNetworkIconView headerContainer,
            RecyclerView rankingList,
            TextView shopTopRankingPeriod,
            ImageView shopTopRankingSeeMoreIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContainer = headerContainer;
        this.rankingList = rankingList;
        this.shopTopRankingPeriod = shopTopRankingPeriod;
        this.shopTopRankingSeeMoreIcon = shopTopRankingSeeMoreIcon;
    }
}
