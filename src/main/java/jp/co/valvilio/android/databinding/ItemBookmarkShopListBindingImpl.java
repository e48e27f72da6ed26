/*
 * Builds the bookmarked-shop list-row binding from an inflated root FrameLayout. A static map
 * places twelve view ids in slots 1 to 12 of the array that ViewDataBinding.mapBindings fills. The
 * constructor then casts each slot into the argument position that the base class constructor
 * expects. A first bind pass is scheduled, and it only clears the dirty flags because the layout
 * has no variables.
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

public class ItemBookmarkShopListBindingImpl extends ItemBookmarkShopListBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id to slot. The base class takes its arguments in a different order, so the constructor
     * indexes each slot explicitly.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();;

    static {
        // Renumbering these entries means updating the matching indices in the constructor.
        sViewsWithIds.put(R.id.info_container, 1);
        sViewsWithIds.put(R.id.shop_image, 2);
        sViewsWithIds.put(R.id.thank_you_shop_label, 3);
        sViewsWithIds.put(R.id.shop_name, 4);
        sViewsWithIds.put(R.id.point_rate, 5);
        sViewsWithIds.put(R.id.target_item, 6);
        sViewsWithIds.put(R.id.point_sell_type, 7);
        sViewsWithIds.put(R.id.end_time, 8);
        sViewsWithIds.put(R.id.coupon_button, 9);
        sViewsWithIds.put(R.id.right_container, 10);
        sViewsWithIds.put(R.id.overflow_menu, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public ItemBookmarkShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: the root plus twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemBookmarkShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument is bindings[12], which is R.id.checkbox, and the second
        // is bindings[9], which is R.id.coupon_button. An index that drifts from the map fails its
        // cast or passes the wrong view.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (NetworkImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ThankYouShopLabel) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared; the call reports true without reading its arguments.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can occur.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the flags are cleared and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
