package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class ItemShippingSectionBindingImpl extends ItemShippingSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asuraku_due_time, 1);
        sViewsWithIds.put(R.id.asuraku_warning, 2);
        sViewsWithIds.put(R.id.cheapest_shipfee_left, 3);
        sViewsWithIds.put(R.id.cheapest_shipfee_right, 4);
        sViewsWithIds.put(R.id.cheapest_shipping_fee, 5);
        sViewsWithIds.put(R.id.cheapest_shipping_method, 6);
        sViewsWithIds.put(R.id.in_stock_left, 7);
        sViewsWithIds.put(R.id.in_stock_right, 8);
        sViewsWithIds.put(R.id.island_shipping_fee_message, 9);
        sViewsWithIds.put(R.id.oversee_shipping_msg, 10);
        sViewsWithIds.put(R.id.sales_period_divider, 11);
        sViewsWithIds.put(R.id.sales_period_left, 12);
        sViewsWithIds.put(R.id.sales_period_right, 13);
        sViewsWithIds.put(R.id.see_all_shipping_methods, 14);
        sViewsWithIds.put(R.id.set_shipping_notice_visible, 15);
        sViewsWithIds.put(R.id.shipping_line_badge, 16);
        sViewsWithIds.put(R.id.shipping_notice_divider, 17);
        sViewsWithIds.put(R.id.shipping_notice_right, 18);
        sViewsWithIds.put(R.id.tariff_msg, 19);
        sViewsWithIds.put(R.id.term_discount, 20);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemShippingSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ItemShippingSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (TextView) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[10],
                (View) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (TextView) bindings[14],
                (View) bindings[15],
                (TextView) bindings[16],
                (View) bindings[17],
                (TextView) bindings[18],
                (View) bindings[19],
                (TextView) bindings[20]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
