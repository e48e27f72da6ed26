/*
 * Fills the purchase history binding from an inflated ConstraintLayout root. mapBindings uses
 * viewIdMap to place thirteen views in slots 1 to 13 of a fourteen-slot array, with the root in
 * slot 0. The array constructor then casts each slot into the parent's fields in
 * constructor-argument order. No variables or observed fields exist, so the rebind cycle only sets
 * and clears mDirtyFlags.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.login.LoginWidget;
import jp.co.valvilio.ichiba.widget.button.FilterButton;

public class FragmentPurchaseHistoryBindingImpl extends FragmentPurchaseHistoryBinding  {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers do not follow field order. For example, list_container is slot 1 but
        // reaches the parent as the sixth view argument, listContainer.
        viewIdMap.put(R.id.list_container, 1);
        viewIdMap.put(R.id.divider_1, 2);
        viewIdMap.put(R.id.action_menu_container, 3);
        viewIdMap.put(R.id.info_button, 4);
        viewIdMap.put(R.id.filter_button, 5);
        viewIdMap.put(R.id.no_item_container, 6);
        viewIdMap.put(R.id.error_container, 7);
        viewIdMap.put(R.id.reload_container, 8);
        viewIdMap.put(R.id.maintenance_container, 9);
        viewIdMap.put(R.id.recycler_view, 10);
        viewIdMap.put(R.id.progress_bar, 11);
        viewIdMap.put(R.id.login_container, 12);
        viewIdMap.put(R.id.login_widget, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }
    public FragmentPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view actually found at that slot, or construction fails with
        // ClassCastException. For example, slot 13 must hold a LoginWidget.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (View) bindings[2]
            , (NestedScrollView) bindings[7]
            , (FilterButton) bindings[5]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (LoginWidget) bindings[13]
            , (NestedScrollView) bindings[9]
            , (NestedScrollView) bindings[6]
            , (SmoothProgressBar) bindings[11]
            , (RecyclerView) bindings[10]
            , (LinearLayout) bindings[8]
            );
        // The root is kept here because the parent declares no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, which is all that hasPendingBindings
                // checks.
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
        // This class declares no variables, so any id is accepted without effect and true is
        // returned.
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
