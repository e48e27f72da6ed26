package jp.co.valvilio.android.databinding;

import android.widget.TextView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

/**
 * The views of item_shop_ranking_validity_and_view_mode that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemShopRankingValidityAndViewModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView rankingTimeInterval;

    @NonNull
    public final ViewModeButton viewModeButton;

    public ItemShopRankingValidityAndViewModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView rankingTimeInterval,
            ViewModeButton viewModeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingTimeInterval = rankingTimeInterval;
        this.viewModeButton = viewModeButton;
    }
}
