/*
 * Binds the ranking footer layout, which the ranking section includes and which holds an arrow
 * image under a ConstraintLayout root. mapBindings fills a two-slot array: slot 1 becomes the
 * arrow in the parent and slot 0 becomes this class's root field. Its dirtyFlags is cleared by
 * executeBindings, which the enclosing binding triggers through executeBindingsOn.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

/**
 * A class to extends {@link ItemTopRankingItemFooterBinding}.
 */
public class ItemTopRankingItemFooterBindingImpl extends ItemTopRankingItemFooterBinding {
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
        // The arrow is the only mapped id, so the array has size 2 with the root in slot 0.
        viewsWithIds.put(R.id.arrow, 1);
    }

    /**
     * The root element.
     */
    @NonNull
    public final ConstraintLayout root;

    public long dirtyFlags = -1;

    public ItemTopRankingItemFooterBindingImpl(@Nullable final DataBindingComponent component,
                                               @NonNull final View root) {
        this(component, root, mapBindings(component, root, 2, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 rather than left at -1, giving a single pending bit. The enclosing binding
            // also calls this from its own invalidateAll.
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
        // No variables belong to this layout, so the value is not stored and every id is reported
        // as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public ItemTopRankingItemFooterBindingImpl(@Nullable final DataBindingComponent component,
                                               @NonNull final View root,
                                               @NonNull final Object[] variables) {
        super(component, root, 0,
                (ImageView) variables[1]);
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
