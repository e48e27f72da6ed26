/*
 * Resolves the purchase history search layout into the parent's fields. mapBindings walks the
 * CoordinatorLayout root and, guided by viewIdMap, fills slots 1 to 12 of a thirteen-slot array,
 * with the root in slot 0. The array constructor casts each slot to the type of the matching
 * parent argument, keeps the root in mboundView0, tags the root and requests a first rebind. No
 * variables are bound, so the remaining methods deal only with mDirtyFlags and rebind requests.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.CartButton;

public class FragmentPurchaseHistorySearchBindingImpl extends FragmentPurchaseHistorySearchBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot order follows this list, while the constructor reorders the slots into the parent's
        // alphabetical argument order. For example, order_number is slot 10 but the fourth view
        // argument.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.cart_button, 3);
        viewIdMap.put(R.id.year_spinner, 4);
        viewIdMap.put(R.id.month_spinner, 5);
        viewIdMap.put(R.id.product_name, 6);
        viewIdMap.put(R.id.shop_name, 7);
        viewIdMap.put(R.id.destination_name, 8);
        viewIdMap.put(R.id.search_by_condition_button, 9);
        viewIdMap.put(R.id.order_number, 10);
        viewIdMap.put(R.id.search_by_order_number_button, 11);
        viewIdMap.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public FragmentPurchaseHistorySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }
    public FragmentPurchaseHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CartButton) bindings[3]
            , (EditText) bindings[8]
            , (Spinner) bindings[5]
            , (EditText) bindings[10]
            , (EditText) bindings[6]
            , (SmoothProgressBar) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (EditText) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[1]
            , (Spinner) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag that marked the root for mapping. setRootTag then links the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work. requestRebind then schedules
                // executeBindings, which clears the flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that writes it, so a check from another thread
            // sees the latest value.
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
