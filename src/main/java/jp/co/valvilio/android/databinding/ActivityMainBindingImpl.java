/*
 * Binds a layout built from a root ConstraintLayout, a LockableViewPager and a
 * BottomNavigationView, with no data variables, and tracks whether a rebind is pending.
 * Construction maps the views into a three-slot array, passes them to the parent, tags the root
 * and marks itself dirty; executeBindings only clears that mark.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.LockableViewPager;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Slots 1 and 2 are filled by view id, and slot 0 is the tagged root, which is why
        // mapBindings is asked for 3 slots.
        viewIdIndexes.put(R.id.view_pager, 1);
        viewIdIndexes.put(R.id.bottom_navigation, 2);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to 1 and executeBindings resets it to 0,
     * the only value that means idle.
     */
    public long dirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexes));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in the order navigation bar, root, pager, which is slots 2, 0, 1,
        // with zero observed local fields.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (LockableViewPager) bindings[1]
        );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No data is applied, so clearing the flag under the lock is the whole rebind and
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
