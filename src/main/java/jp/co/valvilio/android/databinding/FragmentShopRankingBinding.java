package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_shop_ranking that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class FragmentShopRankingBinding extends ViewDataBinding {

    @NonNull
    public final View progress;

    @NonNull
    public final View rankingNoDataContainer;

    @NonNull
    public final View rankingSectionList;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View shopRankingErrorContainer;

    public FragmentShopRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View progress,
            View rankingNoDataContainer,
            View rankingSectionList,
            ConstraintLayout rootLayout,
            View shopRankingErrorContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.rankingNoDataContainer = rankingNoDataContainer;
        this.rankingSectionList = rankingSectionList;
        this.rootLayout = rootLayout;
        this.shopRankingErrorContainer = shopRankingErrorContainer;
    }
}
