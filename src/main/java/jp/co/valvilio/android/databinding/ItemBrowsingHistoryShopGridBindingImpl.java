/*
 * Binds a shop grid cell with a FrameLayout root. The two-argument constructor maps the view tree
 * into four slots through the id table built in the static block. The three-argument constructor
 * casts slots 1 to 3 into the base class fields and keeps slot 0 as rootLayout. The cell exposes
 * no variables or observed fields, so the rebind cycle only sets, checks and clears bit 0 of
 * mDirtyFlags while holding the instance lock.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;

public class ItemBrowsingHistoryShopGridBindingImpl extends ItemBrowsingHistoryShopGridBinding {

    // Views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemBrowsingHistoryShopGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemBrowsingHistoryShopGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The check box is mapped to slot 3 but passed first, because the base constructor takes
        // it before the container (slot 1) and the image (slot 2).
        super(bindingComponent, root, 0, (CheckBox) bindings[3], (ConstraintLayout) bindings[1], (SquareNetworkImageView) bindings[2]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Leaves bit 0 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 1);
        sViewsWithIds.put(R.id.shop_image, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    public long mDirtyFlags = -1L;
}
