package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

import jp.co.valvilio.android.R;

public class ItemShopTopSectionItemReviewsReviewBindingImpl extends ItemShopTopSectionItemReviewsReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_top_item_review_date, 1);
        sViewsWithIds.put(R.id.shop_top_item_review_item_container, 2);
        sViewsWithIds.put(R.id.shop_top_item_review_item_image, 3);
        sViewsWithIds.put(R.id.shop_top_item_review_item_name, 4);
        sViewsWithIds.put(R.id.shop_top_item_review_review_body, 5);
        sViewsWithIds.put(R.id.shop_top_item_review_reviewer_info, 6);
        sViewsWithIds.put(R.id.shop_top_item_review_reviewer_name, 7);
        sViewsWithIds.put(R.id.shop_top_item_review_shop_reply_body_container, 8);
        sViewsWithIds.put(R.id.shop_top_item_review_shop_reply_container, 9);
        sViewsWithIds.put(R.id.shop_top_item_review_shop_reply_date, 10);
        sViewsWithIds.put(R.id.shop_top_item_review_shop_reply_expand_icon, 11);
        sViewsWithIds.put(R.id.shop_top_item_review_shop_reply_text, 12);
        sViewsWithIds.put(R.id.shop_top_item_review_shop_reply_toggle, 13);
        sViewsWithIds.put(R.id.shop_top_item_review_stars, 14);
        sViewsWithIds.put(R.id.shop_top_item_review_title, 15);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemShopTopSectionItemReviewsReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ItemShopTopSectionItemReviewsReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (NetworkImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[11],
                (TextView) bindings[12],
                (View) bindings[13],
                (RatingBar) bindings[14],
                (TextView) bindings[15]);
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
