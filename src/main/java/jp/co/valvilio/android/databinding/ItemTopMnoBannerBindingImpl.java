/*
 * Binds the banner item layout. The two-argument constructor has mapBindings collect the inflated
 * tree into a two-slot view array. The array constructor then casts slot 0 to the root
 * ConstraintLayout and slot 1 to the NetworkImageView. No variables or observable fields are
 * bound, so the only state is dirtyFlags: the constructor raises it through invalidateAll and
 * executeBindings clears it.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * A class to extends {@link ItemTopMnoBannerBinding}.
 */
public class ItemTopMnoBannerBindingImpl extends ItemTopMnoBannerBinding {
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
        viewsWithIds = new SparseIntArray();
        // Slot 1 of the array built by mapBindings receives the view with id image. Slot 0 is kept
        // for the root, which is why the array size passed below is 2.
        viewsWithIds.put(R.id.image, 1);
    }

    /**
     * The root element.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 1. executeBindings later resets it to 0.
     */
    public long dirtyFlags = -1;

    /**
     * Constructs this instance.
     *
     * @param component The current component, can be null.
     * @param root      The root view.
     */
    public ItemTopMnoBannerBindingImpl(@Nullable final DataBindingComponent component,
                                       @NonNull final View root) {
        this(component, root, mapBindings(component, root, 2, includes, viewsWithIds));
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

    public ItemTopMnoBannerBindingImpl(@Nullable final DataBindingComponent component,
                                       @NonNull final View root,
                                       @NonNull final Object[] variables) {
        super(component, root, 0, (NetworkImageView) variables[1]);
        this.root = (ConstraintLayout) variables[0];
        // Clears the tag that marked the root for mapping, before setRootTag attaches this binding
        // to the view.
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
