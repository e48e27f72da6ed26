package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvilio.android.ads.runa.AdView;

/**
 * The views of item_ranking_runa_ad that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemRankingRunaAdBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;

    public ItemRankingRunaAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
    }
}
