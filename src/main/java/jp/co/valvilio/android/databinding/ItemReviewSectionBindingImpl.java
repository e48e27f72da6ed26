/*
 * Binds a review section layout whose container in slot 1 includes the same nested layout twice,
 * and keeps this binding and both nested bindings refreshing together. The constructor collects 13
 * slots through mapBindings, passes them to the superclass and marks this binding as the container
 * of both nested bindings. mDirtyFlags records what changed: 0x1 for the first nested binding, 0x2
 * for the second and 0x4 for a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then forward to
 * both nested bindings.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.RatingStarsView;

public class ItemReviewSectionBindingImpl extends ItemReviewSectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array covers all 13 slots, and setIncludes records that the view in slot 1 holds two
        // includes of item_read_write_review whose bindings go into slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"item_read_write_review", "item_read_write_review"},
            new int[] {2, 3},
            new int[] {jp.co.valvilio.android.R.layout.item_read_write_review, jp.co.valvilio.android.R.layout.item_read_write_review});
        // Plain views start at slot 4 because 0 is the root, 1 the include container and 2 and 3
        // the nested bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.see_all_button, 5);
        sViewsWithIds.put(R.id.review_rating_container, 6);
        sViewsWithIds.put(R.id.item_detail_rating_bar, 7);
        sViewsWithIds.put(R.id.item_detail_rating_text, 8);
        sViewsWithIds.put(R.id.item_detail_rating_count, 9);
        sViewsWithIds.put(R.id.separator_view, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.bottom_separator_view, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemReviewSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root, the container, two nested bindings and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemReviewSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives one observation slot to each nested binding. bindings[1], the
        // include container, becomes reviewDetailContainer.
        super(bindingComponent, root, 2
            , (View) bindings[12]
            , (RatingStarsView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ItemReadWriteReviewBinding) bindings[2]
            , (ItemReadWriteReviewBinding) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (View) bindings[10]
            , (TextView) bindings[4]
            );
        // This has to follow the super call, because the super call is what assigns
        // firstReadWriteReview and secondReadWriteReview.
        setContainedBinding(this.firstReadWriteReview);
        setContainedBinding(this.secondReadWriteReview);
        // Tags are cleared on the include container and on the root before setRootTag attaches
        // this binding to the root view.
        this.reviewDetailContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any 0x1 or 0x2 bits because 0x4 alone already means a full
                // rebind, and the nested bindings are invalidated separately just after.
                mDirtyFlags = 0x4L;
        }
        firstReadWriteReview.invalidateAll();
        secondReadWriteReview.invalidateAll();
        // Only one rebind is requested, and only after both nested bindings have been marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This still returns true when this binding's flags are 0 but a nested binding has unbound
        // changes.
        if (firstReadWriteReview.hasPendingBindings()) {
            return true;
        }
        if (secondReadWriteReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same owner as this binding, so they follow the same
        // lifecycle.
        firstReadWriteReview.setLifecycleOwner(lifecycleOwner);
        secondReadWriteReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the first nested binding and 1 the second. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstReadWriteReview((ItemReadWriteReviewBinding) object, fieldId);
            case 1 :
                return onChangeSecondReadWriteReview((ItemReadWriteReviewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any field of the included binding changed
    public final boolean onChangeFirstReadWriteReview(ItemReadWriteReviewBinding FirstReadWriteReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps the other bits, so with 0x2 already set by the second binding
                    // the flags become 0x3. Returning true tells the caller that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a specific field id leaves the flags alone and reports no change.
        return false;
    }
    public final boolean onChangeSecondReadWriteReview(ItemReadWriteReviewBinding SecondReadWriteReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run, so a change
            // reported while they execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, inside this pass, instead
        // of waiting for a separate pass.
        executeBindingsOn(firstReadWriteReview);
        executeBindingsOn(secondReadWriteReview);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
