package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import jp.co.valvilio.android.common.view.SaleEventChipLayout;

/**
 * The views of purchase_overlay_points_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class PurchaseOverlayPointsSectionBinding extends ViewDataBinding {

    @NonNull
    public final ItemPriceSectionPointContainerBinding pointContainer;

    @NonNull
    public final SaleEventChipLayout saleEventChips;

    public PurchaseOverlayPointsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SaleEventChipLayout saleEventChips,
            ItemPriceSectionPointContainerBinding pointContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointContainer = pointContainer;
        this.saleEventChips = saleEventChips;
    }
}
