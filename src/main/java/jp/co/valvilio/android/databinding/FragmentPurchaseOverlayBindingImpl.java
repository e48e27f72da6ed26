/*
 * Gives typed access to the views of the purchase overlay layout and tracks, in one dirty-flag
 * word, whether a binding pass is pending. The two-argument constructor has mapBindings collect
 * the views into a nine-slot array using the id-to-slot table below. The three-argument
 * constructor casts each slot into the base class and keeps slot 0 as the root. The class holds no
 * variables and watches no fields, so executeBindings only clears the flag, invalidateAll sets it
 * and asks for a rebind, and hasPendingBindings reports it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.LinearLayoutWithMaxDimension;
import jp.co.valvilio.ichiba.views.TextButtonWithIcon;

public class FragmentPurchaseOverlayBindingImpl extends FragmentPurchaseOverlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 of the mapped array holds the root; the casts in
        // the constructor read these same numbers back, so a change here needs the matching change
        // there.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.purchase_option_close, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.divider_view, 5);
        sViewsWithIds.put(R.id.cart_container, 6);
        sViewsWithIds.put(R.id.add_to_cart_button, 7);
        sViewsWithIds.put(R.id.open_cart_button, 8);
    }
    @NonNull
    public final CoordinatorLayout root;

    public FragmentPurchaseOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight registered ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentPurchaseOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false. Slots are passed in the base constructor's
        // parameter order, not slot order: slot 7 (add_to_cart_button) goes first as a
        // TextButtonWithIcon. A view of another type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextButtonWithIcon) bindings[7]
            , (LinearLayoutWithMaxDimension) bindings[6]
            , (View) bindings[5]
            , (TextButtonWithIcon) bindings[8]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        // This passes the constructor parameter, which shadows the root field, and runs after the
        // field is set. The invalidateAll call that follows lowers the flag from all ones to 1 and
        // schedules the first pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
