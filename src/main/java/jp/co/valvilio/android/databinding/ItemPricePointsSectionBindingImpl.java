/*
 * Implements the price and points section binding over a nine-slot bindings array: the root at
 * slot 0, two included layouts at slots 1 and 2, and six id-mapped views at slots 3 to 8. It has
 * no variables of its own. Its work is to tie the two child bindings to itself so that
 * invalidation, pending-binding checks, the lifecycle owner and execution all pass down to them.
 * It tracks their changes with two dirty bits.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class ItemPricePointsSectionBindingImpl extends ItemPricePointsSectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViews;
    static {
        // IncludedLayouts is sized to the nine-slot array. setIncludes records that the view at
        // slot 0 contains the two named layouts, whose bindings go into slots 1 and 2 and are
        // inflated from the given layout ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_price_section_point_container", "consumption_tax_info_container"},
            new int[] {1, 2},
            new int[] {R.layout.item_price_section_point_container,
                R.layout.consumption_tax_info_container});
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.reference_price, 3);
        sViews.put(R.id.item_price, 4);
        sViews.put(R.id.yen_sign, 5);
        sViews.put(R.id.include_tax, 6);
        sViews.put(R.id.point_rate_top_divider, 7);
        sViews.put(R.id.point_rate_bottom_divider, 8);
    }

    public ItemPricePointsSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViews));
    }
    public ItemPricePointsSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves indexes 0 and 1, which onFieldChange maps to the tax info
        // child and the point container child.
        super(bindingComponent, root, 2
            , (jp.co.valvilio.android.databinding.ConsumptionTaxInfoContainerBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (jp.co.valvilio.android.databinding.ItemPriceSectionPointContainerBinding) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Links each child to this binding so that a rebind request from the child is routed
        // through this one.
        setContainedBinding(this.consumptionTaxInfoContainer);
        setContainedBinding(this.pointContainer);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit with no source expression. The children are invalidated too,
                // since their flags are kept separately from these.
                mDirtyFlags = 0x4L;
        }
        pointContainer.invalidateAll();
        consumptionTaxInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, even when this binding's own flags are zero.
        if (pointContainer.hasPendingBindings()) {
            return true;
        }
        if (consumptionTaxInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsumptionTaxInfo((jp.co.valvilio.android.databinding.ConsumptionTaxInfoContainerBinding) object, fieldId);
            case 1 :
                return onChangePointContainer((jp.co.valvilio.android.databinding.ItemPriceSectionPointContainerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeConsumptionTaxInfo(jp.co.valvilio.android.databinding.ConsumptionTaxInfoContainerBinding ConsumptionTaxInfo, int fieldId) {
        // fieldId 0 stands for a change to the whole child object; any other id leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePointContainer(jp.co.valvilio.android.databinding.ItemPriceSectionPointContainerBinding PointContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pointContainer.setLifecycleOwner(lifecycleOwner);
        consumptionTaxInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first. executeBindingsOn then runs each child's pending pass, the
        // point container before the tax info.
        executeBindingsOn(pointContainer);
        executeBindingsOn(consumptionTaxInfoContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consumptionTaxInfoContainer
        flag 1 (0x2L): pointContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
