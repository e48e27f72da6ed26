package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

import jp.co.valvilio.android.R;

public class ItemPurchaseHistoryOrderBindingImpl extends ItemPurchaseHistoryOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_status_container, 1);
        sViewsWithIds.put(R.id.delivery_status_recycler_view, 2);
        sViewsWithIds.put(R.id.order_menu, 3);
        sViewsWithIds.put(R.id.shop_image, 4);
        sViewsWithIds.put(R.id.shop_name, 5);
        sViewsWithIds.put(R.id.thank_you_shop_label, 6);
        sViewsWithIds.put(R.id.item_recycler_view, 7);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemPurchaseHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemPurchaseHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (RecyclerView) bindings[2],
                (View) bindings[3],
                (NetworkImageView) bindings[4],
                (TextView) bindings[5],
                (ThankYouShopLabel) bindings[6],
                (RecyclerView) bindings[7]);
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
