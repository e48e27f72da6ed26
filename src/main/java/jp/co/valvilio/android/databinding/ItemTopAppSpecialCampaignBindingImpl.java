/*
 * Connects the views of a special campaign item to ItemTopAppSpecialCampaignBinding, for a layout
 * with no bound variables. mapBindings puts the root into slot 0 and eleven views with ids into
 * slots 1 to 11. The array constructor casts them to ConstraintLayout, NetworkImageView,
 * FlowLayout and TextView and hands them to the base constructor in that constructor's own order.
 * Afterward the root is tagged, and one dirty flag tracks whether a pass is pending: invalidateAll
 * sets it and executeBindings clears it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopAppSpecialCampaignBindingImpl extends ItemTopAppSpecialCampaignBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.co.valvilio.android.R.id.background, 1);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.title, 2);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.item_container, 3);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.item_image, 4);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.item_name, 5);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.item_price, 6);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.flow_layout, 7);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.original_price_prefix, 8);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.original_price, 9);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.timer, 10);
        sViewsWithIds.put(jp.co.valvilio.android.R.id.campaign_banner, 11);
    }

    public ItemTopAppSpecialCampaignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are the root plus eleven ids, the highest being campaign_banner at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTopAppSpecialCampaignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout for that id. For example, slot 11
        // (campaign_banner) is cast to NetworkImageView and slot 7 (flow_layout) to FlowLayout,
        // and a mismatch throws ClassCastException at the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[11]
            , (jp.co.valvilio.ichiba.views.FlowLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is not declared in this class. It is inherited and filled by the super call
        // above, and only then is its tag cleared and this binding recorded on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the flags from all ones to 0x1 and requests a rebind, so the first
        // executeBindings is queued as soon as the binding exists.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to super, so no observable is registered and none can
        // report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
