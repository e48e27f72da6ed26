/*
 * Maps the root and the twenty-three views with ids of a benefits status item onto
 * ItemTopBenefitsStatusBinding, for a layout with no bound variables. mapBindings builds a
 * twenty-four-slot array by id. The array constructor casts every slot and passes each of the
 * twenty-four to the base constructor once, then tags the root and queues the first rebind. A
 * single dirty flag, guarded by this object's lock, is what invalidateAll sets, hasPendingBindings
 * tests and executeBindings clears.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopBenefitsStatusBindingImpl extends ItemTopBenefitsStatusBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids run from 1 to 23 in listed order. Each number here is the index a cast below reads, so
     * an entry and its cast have to change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.valvilio.android.R.id.background, 1);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.see_all_button, 2);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.summary_container, 3);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.total_point_rate_prefix, 4);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.total_point_rate, 5);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.total_point_rate_suffix, 6);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.spu_icon, 7);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.base_point_rate, 8);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.bonus_point_prefix, 9);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.bonus_point_rate, 10);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.content_container, 11);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.loading_container, 12);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.maintenance_container, 13);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.error_container, 14);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.reload_container, 15);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.item_container, 16);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.recycler_view, 17);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.layout_limited_pt_indicator, 18);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.iv_limited_pt_indicator, 19);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.txt_limited_pt_indicator, 20);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.layout_start_pt_indicator, 21);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.iv_start_pt_indicator, 22);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.txt_start_pt_indicator, 23);
    }

    public ItemTopBenefitsStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are slot 0 for the root and one for each of the 23 ids, so the top index, 23,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemTopBenefitsStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as the third argument, because the order is the base constructor's, not
        // the slot order, and every slot from 0 to 23 appears once. Slot 17, recycler_view, is
        // cast to the app's RecyclerView widget. A type that differs from the layout's view would
        // throw ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[19]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            );
        // rootLayout is the base class field, filled by the super call. Its tag is cleared before
        // setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Brings the flag down from all ones to 0x1 and requests the first rebind.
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
                // Any nonzero value, whether 0x1 or the initial all ones, means a pass is still
                // owed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variableId is accepted and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
