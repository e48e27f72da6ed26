package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

/**
 * The views of itemx_detail_bundle_recommend_collapsed_view that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemxDetailBundleRecommendCollapsedViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout collapseAreaItemContainer;

    public ItemxDetailBundleRecommendCollapsedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout collapseAreaItemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapseAreaItemContainer = collapseAreaItemContainer;
    }
}
