/*
 * Binds a benefits status item row. This class keeps the root ConstraintLayout itself, while
 * twelve views with ids go to ItemTopBenefitsStatusItemBinding. The view-only constructor has
 * mapBindings fill thirteen slots. The array constructor casts slots 1 to 12 into the base
 * constructor, stores slot 0 as rootLayout, then tags the root and queues a first pass. With no
 * variables or observables, the only shared state is the dirty flag, which invalidateAll sets,
 * hasPendingBindings checks and executeBindings clears.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopBenefitsStatusItemBindingImpl extends ItemTopBenefitsStatusItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for the twelve ids. The constructor below refers to each view by this number.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.valvilio.android.R.id.service_container, 1);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.service_icon, 2);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.plus_indicator, 3);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.point_rate, 4);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.point_rate_suffix, 5);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.service_name, 6);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.iv_spu, 7);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.txt_bonus, 8);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.layout_banner, 9);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.iv_banner, 10);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.txt_star_banner, 11);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.status_icon, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTopBenefitsStatusItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are slot 0 for the root and slots 1 to 12 for the ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemTopBenefitsStatusItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 10, iv_banner, comes first
        // as a NetworkImageView, and slot 1, service_container, is seventh as a ConstraintLayout.
        // Slots 2, 10 and 12 are all cast to NetworkImageView, so swapping two of them would still
        // compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Assigned after super, because this class's final field can only be set once super
        // returns. Slot 0 holds the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId without storing it.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
