/*
 * Binds one ranking list entry. mapBindings collects nine views into an array; the array
 * constructor casts slots 1 to 8 for the parent's fields and keeps slot 0 as its own root field.
 * With no variables or observable fields, the only state is dirtyFlags. invalidateAll sets it to 1
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether that
 * has happened yet.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;

/**
 * A class to extends {@link ItemTopRankingItemAdapterItemBinding}.
 */
public class ItemTopRankingItemAdapterItemBindingImpl extends ItemTopRankingItemAdapterItemBinding {
    /**
     * The mapped variable included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The mapped variable view IDs.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Eight ids fill slots 1 to 8 and slot 0 holds the root, so mapBindings is called with a
        // size of 9.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.background, 1);
        viewsWithIds.put(R.id.item_image, 2);
        viewsWithIds.put(R.id.rank, 3);
        viewsWithIds.put(R.id.rank_badge, 4);
        viewsWithIds.put(R.id.item_name, 5);
        viewsWithIds.put(R.id.flow_layout, 6);
        viewsWithIds.put(R.id.item_price, 7);
        viewsWithIds.put(R.id.review_average, 8);
    }

    /**
     * The root element.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * -1 sets all bits. The constructor's invalidateAll replaces it with 1, so the binding stays
     * pending until executeBindings writes 0.
     */
    public long dirtyFlags = -1;

    public ItemTopRankingItemAdapterItemBindingImpl(@Nullable final DataBindingComponent component,
                                                    @NonNull final View root) {
        this(component, root, mapBindings(component, root, 9, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public ItemTopRankingItemAdapterItemBindingImpl(@Nullable final DataBindingComponent component,
                                      @NonNull final View root,
                                      @NonNull final Object[] variables) {
        // Slots are passed in the parent's parameter order, not slot order: background 1, flow
        // layout 6, image 2, name 5, price 7, rank 3, rank badge 4, review average 8. Changing
        // viewsWithIds means changing these indexes as well.
        super(component, root, 0,
                (ConstraintLayout) variables[1],
                (FlowLayout) variables[6],
                (SquareNetworkImageView) variables[2],
                (TextView) variables[5],
                (TextView) variables[7],
                (TextView) variables[3],
                (ImageView) variables[4],
                (RatingStarsView) variables[8]);
        this.root = (ConstraintLayout) variables[0];
        this.root.setTag(null);

        setRootTag(root);

        // Marks the new binding dirty and requests a rebind, which ends with executeBindings
        // clearing the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
