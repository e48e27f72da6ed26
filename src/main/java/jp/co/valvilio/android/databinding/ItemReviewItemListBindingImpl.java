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

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.RatingStarsView;

import jp.co.valvilio.android.R;

public class ItemReviewItemListBindingImpl extends ItemReviewItemListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.review_body, 1);
        sViewsWithIds.put(R.id.review_expander, 2);
        sViewsWithIds.put(R.id.review_media_list, 3);
        sViewsWithIds.put(R.id.reviewer_info, 4);
        sViewsWithIds.put(R.id.reviewer_name, 5);
        sViewsWithIds.put(R.id.shop_inquiry_button, 6);
        sViewsWithIds.put(R.id.shop_reply_body, 7);
        sViewsWithIds.put(R.id.shop_reply_expander, 8);
        sViewsWithIds.put(R.id.review_rating, 9);
        sViewsWithIds.put(R.id.review_rating_text, 10);
        sViewsWithIds.put(R.id.review_date, 11);
        sViewsWithIds.put(R.id.review_theme, 12);
        sViewsWithIds.put(R.id.shop_reply_container, 13);
        sViewsWithIds.put(R.id.shop_reply_date, 14);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public ItemReviewItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ItemReviewItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (View) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (AutoResizeTextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (RatingStarsView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (View) bindings[13],
                (TextView) bindings[14]);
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
