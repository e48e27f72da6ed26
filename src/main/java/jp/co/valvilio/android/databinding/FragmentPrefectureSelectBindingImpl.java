/*
 * Builds the prefecture selection binding from an inflated root by mapping view ids to slots of an
 * array, then casting each slot into the parent's fields. No variables or observable fields are
 * bound, so the rebind cycle reduces to setting and clearing mDirtyFlags. invalidateAll marks it
 * dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public class FragmentPrefectureSelectBindingImpl extends FragmentPrefectureSelectBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // four ids fill slots 1 to 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cart_button, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    public FragmentPrefectureSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public FragmentPrefectureSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the parent's coordinatorLayout field, so this class keeps no
        // separate root field. A local field count of 0 means there is nothing for onFieldChange
        // to observe.
        super(bindingComponent, root, 0
            , (CartButton) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
