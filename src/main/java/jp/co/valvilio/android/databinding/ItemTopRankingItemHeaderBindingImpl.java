/*
 * Binds the ranking header layout, with five mapped views (title, see-all button, drop-down
 * container, current genre, arrow) under a ConstraintLayout root. mapBindings gathers them into a
 * six-slot array, which the array constructor splits between the parent's fields and its own root
 * field. The enclosing ranking section drives it: it calls invalidateAll and hasPendingBindings,
 * and runs executeBindings through executeBindingsOn.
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

/**
 * A class to extends {@link ItemTopRankingItemHeaderBinding}.
 */
public class ItemTopRankingItemHeaderBindingImpl extends ItemTopRankingItemHeaderBinding {

    /**
     * The mapped variable included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    /**
     * The mapped variable view IDs.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5 and slot 0 is the root, hence the size 6 passed to mapBindings.
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.see_all_button, 2);
        viewsWithIds.put(R.id.drop_down_container, 3);
        viewsWithIds.put(R.id.current_genre, 4);
        viewsWithIds.put(R.id.arrow, 5);
    }

    /**
     * The root element.
     */
    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags = -1;

    public ItemTopRankingItemHeaderBindingImpl(@Nullable final DataBindingComponent component,
                                               @NonNull final View root) {
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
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
        // Returning false means no observed field change ever marks this binding dirty. It is
        // refreshed only through invalidateAll.
        return false;
    }

    public ItemTopRankingItemHeaderBindingImpl(@Nullable final DataBindingComponent component,
                                               @NonNull final View root,
                                               @NonNull final Object[] variables) {
        // Slots go to the parent in reverse id order: arrow 5, current genre 4, drop-down
        // container 3, see-all button 2, title 1. The casts must stay in step with viewsWithIds.
        super(component, root, 0,
                (ImageView) variables[5],
                (TextView) variables[4],
                (ConstraintLayout) variables[3],
                (TextView) variables[2],
                (TextView) variables[1]);
        this.root = (ConstraintLayout) variables[0];
        this.root.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
