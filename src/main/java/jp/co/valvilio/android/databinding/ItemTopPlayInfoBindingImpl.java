/*
 * Binds the play information item layout. mapBindings finds its five views and places them in a
 * five-slot array, which is handed to the parent constructor to fill the public fields. Slot 0
 * becomes the root container and slots 1 to 4 follow viewsWithIds. Nothing is bound from
 * variables, so executeBindings only clears dirtyFlags, and hasPendingBindings stays true from
 * construction until that first run.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;

/**
 * A class to extends {@link ItemTopPlayInfoBinding}.
 */
public class ItemTopPlayInfoBindingImpl extends ItemTopPlayInfoBinding {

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
        // The numbers are array slots, not positions on screen. Slot 0 is kept for the root,
        // giving the size 5 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.background, 1);
        viewsWithIds.put(R.id.content_container, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.recycler_view, 4);
    }

    public long dirtyFlags = -1;

    public ItemTopPlayInfoBindingImpl(@Nullable final DataBindingComponent component,
                                      @NonNull final View root) {
        this(component, root, mapBindings(component, root, 5, includes, viewsWithIds));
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

    public ItemTopPlayInfoBindingImpl(@Nullable final DataBindingComponent component,
                                      @NonNull final View root,
                                      @NonNull final Object[] variables) {
        // The casts must match the slot numbers above and the parent's parameter order: background
        // 1, content container 2, root 0, recycler view 4, title 3. A wrong index either fails the
        // cast or silently binds the wrong view, since two slots are both ConstraintLayout.
        super(component, root, 0,
                (ConstraintLayout) variables[1],
                (ConstraintLayout) variables[2],
                (ConstraintLayout) variables[0],
                (RecyclerView) variables[4],
                (TextView) variables[3]);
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
