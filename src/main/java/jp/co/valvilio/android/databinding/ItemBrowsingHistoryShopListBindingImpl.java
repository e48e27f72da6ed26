/*
 * Binds a browsing-history shop row with a FrameLayout root. The short constructor maps the tree
 * into seven slots using the id table from the static block. The long constructor casts slots 1 to
 * 6 into the base class fields, keeps slot 0 as rootLayout and registers this binding on the root.
 * With no variables or observed fields, rebinding amounts to setting, testing and clearing bit 0
 * of mDirtyFlags under the instance lock.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

public class ItemBrowsingHistoryShopListBindingImpl extends ItemBrowsingHistoryShopListBinding {

    // Views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemBrowsingHistoryShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemBrowsingHistoryShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ids map to slots in the static block and are then reordered for the base constructor.
        // For example, R.id.shop_name is 4 and R.id.overflow_menu is 5, yet the overflow ImageView
        // is passed before the name TextView.
        super(bindingComponent, root, 0, (CheckBox) bindings[6], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (NetworkImageView) bindings[2], (TextView) bindings[4], (ThankYouShopLabel) bindings[3]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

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
        // Returns false because the row observes no fields, so no change can request a rebind.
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
        sViewsWithIds.put(R.id.thank_you_shop_label, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.overflow_menu, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    public long mDirtyFlags = -1L;
}
