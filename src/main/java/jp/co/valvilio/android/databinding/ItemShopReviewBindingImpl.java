package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;

import jp.co.valvilio.android.R;

public class ItemShopReviewBindingImpl extends ItemShopReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.age_sex, 1);
        sViewsWithIds.put(R.id.assortment_rating, 2);
        sViewsWithIds.put(R.id.collapse_review, 3);
        sViewsWithIds.put(R.id.collapse_shop_reply, 4);
        sViewsWithIds.put(R.id.communication_rating, 5);
        sViewsWithIds.put(R.id.delivery_rating, 6);
        sViewsWithIds.put(R.id.evaluation_container, 7);
        sViewsWithIds.put(R.id.information_rating, 8);
        sViewsWithIds.put(R.id.nickname, 9);
        sViewsWithIds.put(R.id.packaging_rating, 10);
        sViewsWithIds.put(R.id.payment_rating, 11);
        sViewsWithIds.put(R.id.rating_text, 12);
        sViewsWithIds.put(R.id.reg_time, 13);
        sViewsWithIds.put(R.id.review_body, 14);
        sViewsWithIds.put(R.id.shop_comment_container, 15);
        sViewsWithIds.put(R.id.shop_inquiry_button, 16);
        sViewsWithIds.put(R.id.shop_reply, 17);
        sViewsWithIds.put(R.id.shop_reply_expand_button, 18);
        sViewsWithIds.put(R.id.shop_reply_update_date, 19);
        sViewsWithIds.put(R.id.user_rating, 20);
        sViewsWithIds.put(R.id.user_review_expand_button, 21);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemShopReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ItemShopReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (View) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (View) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (ConstraintLayout) bindings[15],
                (AutoResizeTextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (RatingBar) bindings[20],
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
