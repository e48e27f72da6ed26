/*
 * Binds a layout by collecting its root, icon, message and arrow into four slots and passing them
 * to the base class in arrow, icon, message, root order. A single dirty flag tracks rebinds:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. No variables
 * or observed fields exist.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class ItemSearchResultNoticeBindingImpl extends ItemSearchResultNoticeBinding  {
    /**
     * Nonzero between invalidateAll and executeBindings. The constructor turns the initial -1 into
     * 1.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps resource ids to array slots, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The slots are icon 1, message 2 and arrow 3, so together with the root mapBindings needs
        // 4 entries.
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.message, 2);
        viewIds.put(R.id.arrow, 3);
    }

    public ItemSearchResultNoticeBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, includedLayouts, viewIds));
    }

    public ItemSearchResultNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 is passed as arrowView, 1 as iconView, 2 as messageView and 0 as rootLayout,
        // following the base constructor's order rather than the slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1],
                (TextView) bindings[2], (ConstraintLayout) bindings[0]
        );
        // The root comes from super, so its tag can be cleared right away. This binding is then
        // stored on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requested last so the flag starts at 1 only after construction completes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; the value is discarded.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are 0 local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; none of the views change.
            mDirtyFlags = 0;
        }
    }
}
