/*
 * Binds a grid item layout by mapping its root and six id-tagged views into a seven-slot array.
 * Six views go to the base class and the root is kept in this class's own field. Rebinding only
 * tracks a dirty flag: invalidateAll sets it, executeBindings clears it, and no variables or
 * observed fields exist.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;

public class ItemSearchResultProductItemGridBindingImpl extends ItemSearchResultProductItemGridBinding  {
    /**
     * Nonzero while a rebind is pending. It starts at -1 and is set to 1 by the constructor's
     * invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each resource id to its array slot. Slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // The slots are container 1, prefix 2, count 3, image 4, price 5 and rating 6. Six ids
        // plus the root give the 7 slots requested below.
        viewIds.put(R.id.same_item_container, 1);
        viewIds.put(R.id.same_item_prefix, 2);
        viewIds.put(R.id.same_item_count, 3);
        viewIds.put(R.id.item_image, 4);
        viewIds.put(R.id.item_price, 5);
        viewIds.put(R.id.review_average, 6);
    }

    public ItemSearchResultProductItemGridBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // The array size must be one more than the highest slot in viewIds. For example,
        // review_average at slot 6 needs size 7.
        this(root, view, ViewDataBinding.mapBindings(root, view, 7, includedLayouts, viewIds));
    }

    public ItemSearchResultProductItemGridBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The base constructor is fed slots 4, 5, 6, 1, 3, 2: image, price, rating, container,
        // then same_item_count before same_item_prefix, because its parameters list count before
        // prefix.
        super(bindingComponent, root, 0, (SquareNetworkImageView) bindings[4], (TextView) bindings[5],
                (RatingBar) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]
        );
        // The root is not part of the base class, so it is stored here and then has its mapping
        // tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, then marks it dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist with a count of 0, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; price, rating and image views keep whatever callers set on
            // them.
            mDirtyFlags = 0;
        }
    }
}
