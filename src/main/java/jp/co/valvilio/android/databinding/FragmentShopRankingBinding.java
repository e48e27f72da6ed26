package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the legacy shop ranking tab that its fragment reads, and the binding of the included
 * shop_top_error layout (its error and retry views).
 */
public abstract class FragmentShopRankingBinding extends ViewDataBinding {

    @NonNull
    public final ShopTopErrorBinding shopRankingErrorContainer;

    @NonNull
    public final View progress;

    @NonNull
    public final View rankingNoDataContainer;

    @NonNull
    public final RecyclerView rankingSectionList;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentShopRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShopTopErrorBinding shopRankingErrorContainer,
            View progress,
            View rankingNoDataContainer,
            RecyclerView rankingSectionList,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopRankingErrorContainer = shopRankingErrorContainer;
        this.progress = progress;
        this.rankingNoDataContainer = rankingNoDataContainer;
        this.rankingSectionList = rankingSectionList;
        this.rootLayout = rootLayout;
    }
}
