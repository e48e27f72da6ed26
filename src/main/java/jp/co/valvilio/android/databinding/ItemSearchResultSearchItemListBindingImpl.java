package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.search.result.widget.SaleEventWidget;
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

import jp.co.valvilio.android.R;

public class ItemSearchResultSearchItemListBindingImpl extends ItemSearchResultSearchItemListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.asuraku_sentence, 1);
        sViewsWithIds.put(R.id.cheapest_shop, 2);
        sViewsWithIds.put(R.id.coupon_text, 3);
        sViewsWithIds.put(R.id.free_shipping, 4);
        sViewsWithIds.put(R.id.item_image, 5);
        sViewsWithIds.put(R.id.item_name, 6);
        sViewsWithIds.put(R.id.item_price, 7);
        sViewsWithIds.put(R.id.menu_button, 8);
        sViewsWithIds.put(R.id.points, 9);
        sViewsWithIds.put(R.id.price_shipping_fee_flow_layout, 10);
        sViewsWithIds.put(R.id.price_shipping_fee_text, 11);
        sViewsWithIds.put(R.id.ranking_price, 12);
        sViewsWithIds.put(R.id.rating_stars, 13);
        sViewsWithIds.put(R.id.review_count, 14);
        sViewsWithIds.put(R.id.sale_events, 15);
        sViewsWithIds.put(R.id.shop_icon, 16);
        sViewsWithIds.put(R.id.shop_name, 17);
        sViewsWithIds.put(R.id.sold_out_label, 18);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchResultSearchItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ItemSearchResultSearchItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (NetworkImageView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (AutoResizeTextView) bindings[9],
                (View) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (RatingStarsView) bindings[13],
                (TextView) bindings[14],
                (SaleEventWidget) bindings[15],
                (ImageView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18]);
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
