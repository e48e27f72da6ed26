/*
 * Binds the ranking section, which nests two child bindings, a header and a footer included in the
 * LinearLayout at slot 1, beside its own status, loading, error and list views. The static
 * includes table tells mapBindings to create bindings for those layouts in slots 2 and 3.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to both
 * children, so the section rebinds and observes as one unit.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * A class to extends {@link ItemTopRankingItemBinding}.
 */
public class ItemTopRankingItemBindingImpl extends ItemTopRankingItemBinding {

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
        // Sized for all 12 slots. setIncludes ties the two included layouts to parent slot 1, the
        // container, and to slots 2 and 3 in the same order as the names and layout ids.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1,
                new String[]{"item_top_ranking_item_header", "item_top_ranking_item_footer"},
                new int[]{2, 3}, new int[]{R.layout.item_top_ranking_item_header,
                R.layout.item_top_ranking_item_footer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_container, 4);
        viewsWithIds.put(R.id.background, 5);
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.loading_container, 7);
        viewsWithIds.put(R.id.maintenance_container, 8);
        viewsWithIds.put(R.id.error_container, 9);
        viewsWithIds.put(R.id.reload_button, 10);
        viewsWithIds.put(R.id.recycler_view, 11);
    }

    /**
     * Bits are 0x1 for a header change, 0x2 for a footer change and 0x4 for a full invalidation.
     * -1 sets all of them until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public ItemTopRankingItemBindingImpl(@Nullable final DataBindingComponent component,
                                         @NonNull final View root)
    {
        this(component, root, mapBindings(component, root, 12, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the self bit 0x4 is set here. The children keep their own state, so each is
            // invalidated directly below.
            dirtyFlags = 4;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A child with work left makes the whole section pending, even when this binding's own
        // flags are 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the header and 1 is the footer, matching the count of 2 passed to the
        // parent constructor. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader(
                        (jp.co.valvilio.android.databinding.ItemTopRankingItemHeaderBinding)object
                        , fieldId);
            case 1 :
                return onChangeFooter(
                        (jp.co.valvilio.android.databinding.ItemTopRankingItemFooterBinding)object
                        , fieldId);
        }
        return false;
    }

    /**
     * Marks the header as dirty when all of its fields changed (field id 0).
     */
    public final boolean onChangeHeader(
            final jp.co.valvilio.android.databinding.ItemTopRankingItemHeaderBinding object,
                                   final int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a header change while the footer is clean turns dirtyFlags from 0
                // into 0x1. Returning true reports that the change was handled and a rebind is
                // needed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the footer as dirty when all of its fields changed (field id 0).
     */
    public final boolean onChangeFooter(
            final jp.co.valvilio.android.databinding.ItemTopRankingItemFooterBinding object,
            final int fieldId)
    {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so whatever they observe follows this section's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }


    public ItemTopRankingItemBindingImpl(@Nullable final DataBindingComponent component,
                                         @NonNull final View root,
                                         @NonNull final Object[] variables) {
        super(component, root, 2,
                (View) variables[5],
                (LinearLayout) variables[1],
                (FrameLayout) variables[9],
                (ItemTopRankingItemFooterBinding) variables[3],
                (ItemTopRankingItemHeaderBinding) variables[2],
                (FrameLayout) variables[7],
                (FrameLayout) variables[8],
                (ConstraintLayout) variables[0],
                (RecyclerView) variables[11],
                (TextView) variables[10],
                (ConstraintLayout) variables[4],
                (TextView) variables[6]);
        this.container.setTag(null);
        // Marks the footer and header as contained in this binding, so they are treated as parts
        // of it rather than as independent roots.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.root.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Own flags are cleared first, then each child runs its pending bindings. After this call
        // hasPendingBindings is false for the whole tree unless a change arrives in between.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
}
