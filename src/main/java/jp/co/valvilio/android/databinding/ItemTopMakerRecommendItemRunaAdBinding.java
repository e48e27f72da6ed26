package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvilio.android.ads.runa.AdView;

/**
 * The views of item_top_maker_recommend_item_runa_ad that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopMakerRecommendItemRunaAdBinding extends ViewDataBinding {

    @NonNull
    public final AdView adView;

    @NonNull
    public final View hide;

    @NonNull
    public final View show;

    public ItemTopMakerRecommendItemRunaAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView,
            View hide,
            View show) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.hide = hide;
        this.show = show;
    }
}
