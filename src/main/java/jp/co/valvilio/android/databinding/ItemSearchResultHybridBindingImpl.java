/*
 * Binds a layout with a root ConstraintLayout, a message text and an icon image, located by id and
 * collected into a three-slot array. The icon and message go to the base class, while the root is
 * kept in this class's own field. A single dirty flag drives rebinds: it is set by invalidateAll
 * and cleared by executeBindings, and no variables or observed fields exist.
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

public class ItemSearchResultHybridBindingImpl extends ItemSearchResultHybridBinding  {
    /**
     * Stays nonzero until executeBindings runs. It starts at -1 but is overwritten with 1 during
     * construction.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Resource-id-to-slot table used by mapBindings. Index 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // Here message takes slot 1 and icon takes slot 2. This is the reverse of the info and
        // notice layouts, where icon is 1 and message is 2.
        viewIds.put(R.id.message, 1);
        viewIds.put(R.id.icon, 2);
    }

    public ItemSearchResultHybridBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // Requests 3 slots: the root plus the two ids listed above.
        this(root, view, ViewDataBinding.mapBindings(root, view, 3, includedLayouts, viewIds));
    }

    public ItemSearchResultHybridBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 (id icon) is passed as icon and slot 1 (id message) as messageView, following the
        // base constructor's icon-first order rather than the slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]
        );
        // The root is not part of the base class here, so it is stored in this subclass after
        // super returns.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the root, then registers this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with 0 local fields, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a rebind does; the icon and message are left as they are.
            mDirtyFlags = 0;
        }
    }
}
