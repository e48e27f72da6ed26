package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_top_maker_recommend_item_google_ads that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemTopMakerRecommendItemGoogleAdsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adViewContainer;

    public ItemTopMakerRecommendItemGoogleAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
    }
}
