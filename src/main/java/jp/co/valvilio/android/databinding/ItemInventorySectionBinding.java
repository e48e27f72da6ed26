package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of item_inventory_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class ItemInventorySectionBinding extends ViewDataBinding {

    @NonNull
    public final View choiceRequiredErrorMsg;

    @NonNull
    public final TextView deliveryDate;

    @NonNull
    public final TextView fewStockText;

    @NonNull
    public final View inventorySection;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView selectableInventoryTitle;

    @NonNull
    public final TextView soldOutText;

    @NonNull
    public final VariantSelectorSpinnerBinding variantSelectorSpinner;

    public ItemInventorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View choiceRequiredErrorMsg,
            TextView deliveryDate,
            TextView fewStockText,
            View inventorySection,
            RecyclerView recyclerView,
            ConstraintLayout rootLayout,
            TextView selectableInventoryTitle,
            TextView soldOutText,
            VariantSelectorSpinnerBinding variantSelectorSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceRequiredErrorMsg = choiceRequiredErrorMsg;
        this.deliveryDate = deliveryDate;
        this.fewStockText = fewStockText;
        this.inventorySection = inventorySection;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.selectableInventoryTitle = selectableInventoryTitle;
        this.soldOutText = soldOutText;
        this.variantSelectorSpinner = variantSelectorSpinner;
    }
}
