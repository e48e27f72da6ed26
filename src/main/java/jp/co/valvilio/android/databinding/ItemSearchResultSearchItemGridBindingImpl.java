package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.search.result.widget.SaleEventWidget;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

import jp.co.valvilio.android.R;

public class ItemSearchResultSearchItemGridBindingImpl extends ItemSearchResultSearchItemGridBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_info, 1);
        sViewsWithIds.put(R.id.free_shipping, 2);
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.item_name, 4);
        sViewsWithIds.put(R.id.item_price, 5);
        sViewsWithIds.put(R.id.point_text, 6);
        sViewsWithIds.put(R.id.popup_menu_button, 7);
        sViewsWithIds.put(R.id.price_shipping_fee, 8);
        sViewsWithIds.put(R.id.price_shipping_fee_flow_layout, 9);
        sViewsWithIds.put(R.id.ranking_price, 10);
        sViewsWithIds.put(R.id.review_stars, 11);
        sViewsWithIds.put(R.id.sale_event_widget, 12);
        sViewsWithIds.put(R.id.sold_out_label, 13);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchResultSearchItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ItemSearchResultSearchItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (NetworkImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (AutoResizeTextView) bindings[6],
                (View) bindings[7],
                (TextView) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (RatingBar) bindings[11],
                (SaleEventWidget) bindings[12],
                (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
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
