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
        sViewsWithIds.put(R.id.cheapest_shipfee_divider, 3);
        sViewsWithIds.put(R.id.cheapest_shipfee_left, 4);
        sViewsWithIds.put(R.id.cheapest_shipfee_right, 5);
        sViewsWithIds.put(R.id.cheapest_shipping_fee, 6);
        sViewsWithIds.put(R.id.cheapest_shipping_method, 7);
        sViewsWithIds.put(R.id.in_stock_left, 8);
        sViewsWithIds.put(R.id.in_stock_right, 9);
        sViewsWithIds.put(R.id.island_shipping_fee_message, 10);
        sViewsWithIds.put(R.id.oversee_shipping_msg, 11);
        sViewsWithIds.put(R.id.sales_period_divider, 12);
        sViewsWithIds.put(R.id.sales_period_left, 13);
        sViewsWithIds.put(R.id.sales_period_right, 14);
        sViewsWithIds.put(R.id.see_all_shipping_methods, 15);
        sViewsWithIds.put(R.id.shipping_line_badge, 16);
        sViewsWithIds.put(R.id.shipping_notice_divider, 17);
        sViewsWithIds.put(R.id.shipping_notice_left, 18);
        sViewsWithIds.put(R.id.shipping_notice_right, 19);
        sViewsWithIds.put(R.id.tariff_msg, 20);
        sViewsWithIds.put(R.id.term_discount, 21);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemShippingSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ItemShippingSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (TextView) bindings[4],
                (View) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (View) bindings[12],
                (View) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21]);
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
