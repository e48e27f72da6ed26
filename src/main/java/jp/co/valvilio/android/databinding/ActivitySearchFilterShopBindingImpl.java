/*
 * Binds a layout with a single FrameLayout container and no variables or observed fields.
 * Construction maps the container, tags the root and requests a rebind. The later executeBindings
 * has nothing to push into views, so it only resets the dirty flag.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchFilterShopBindingImpl extends jp.co.valvilio.android.databinding.ActivitySearchFilterShopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 means every bit is set before construction finishes. invalidateAll then leaves only bit
     * 0x1, the one flag this class uses.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchFilterShopBindingImpl(@Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root) {
        // Asks for exactly 1 binding slot, and the null include and id tables mean nothing beyond
        // the container is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ActivitySearchFilterShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
            this.searchFilterShopContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and stores nothing, since this binding has no variables to
     * accept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
