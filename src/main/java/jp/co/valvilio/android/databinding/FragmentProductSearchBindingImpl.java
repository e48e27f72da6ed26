/*
 * Resolves the product search layout into the parent's fields. mapBindings walks the root and
 * fills a nine-slot array using viewIdMap, and the second constructor casts each slot to its type.
 * The CoordinatorLayout root in slot 0 is kept in mboundView0 rather than in a parent field. With
 * no variables bound, the remaining methods deal only with mDirtyFlags and rebind requests.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

public class FragmentProductSearchBindingImpl extends FragmentProductSearchBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 8 come from these ids. For example, R.id.error_title lands in slot 7, which
        // the constructor passes on as errorTitle.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cart_button, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.error_container, 5);
        viewIdMap.put(R.id.ic_error, 6);
        viewIdMap.put(R.id.error_title, 7);
        viewIdMap.put(R.id.error_message, 8);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public FragmentProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids, so the array covers the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public FragmentProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CartButton) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then associates the root
        // view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested only after every field has been
        // assigned.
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
            // There are no expressions to evaluate, so a rebind only clears the flags. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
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
