/*
 * Wires a header layout, a constraint layout root plus six id-mapped views, to
 * ItemRoomFeedHeaderBinding. mapBindings fills a seven-slot array from the id table, and the
 * constructor casts the slots for the superclass. The rebind cycle only tracks a dirty flag, as
 * nothing is observed and no variable is stored.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemRoomFeedHeaderBindingImpl extends ItemRoomFeedHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // header_image takes slot 1 through arrow at slot 6, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 1);
        sViewsWithIds.put(R.id.header_message, 2);
        sViewsWithIds.put(R.id.header_link_container, 3);
        sViewsWithIds.put(R.id.header_link_image, 4);
        sViewsWithIds.put(R.id.header_link_text, 5);
        sViewsWithIds.put(R.id.arrow, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoomFeedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRoomFeedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names, so arrow (slot 6) comes first
        // and header_message (slot 2) last. header_image and header_link_image must be
        // NetworkImageView, or their casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (NetworkImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (NetworkImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value becomes the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
