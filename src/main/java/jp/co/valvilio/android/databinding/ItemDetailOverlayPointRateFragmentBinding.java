package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of item_detail_overlay_point_rate_fragment that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemDetailOverlayPointRateFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout pointRateSectionsContainer;

    public ItemDetailOverlayPointRateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout pointRateSectionsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointRateSectionsContainer = pointRateSectionsContainer;
    }
}
