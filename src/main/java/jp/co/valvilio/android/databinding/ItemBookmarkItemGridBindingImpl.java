/*
 * Builds the grid-cell binding from an inflated root view. A static id-to-slot map tells
 * ViewDataBinding.mapBindings where to place each view in an array. The constructor casts those
 * slots into the base class fields and schedules a first rebind. There are no variables or
 * observed fields, so each bind pass only clears the dirty flags.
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
import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.SquareNetworkImageView;
import jp.co.valvilio.ichiba.widget.button.CheckBox;
import jp.co.valvilio.ichiba.widget.label.ThankYouShopLabel;

public class ItemBookmarkItemGridBindingImpl extends ItemBookmarkItemGridBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 is left
     * for the root view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();;

    static {
        // For example, R.id.border goes to slot 1, and the constructor passes bindings[1] as the
        // border argument.
        sViewsWithIds.put(R.id.border, 1);
        sViewsWithIds.put(R.id.info_container, 2);
        sViewsWithIds.put(R.id.item_image, 3);
        sViewsWithIds.put(R.id.sold_out_label, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.flow_layout, 6);
        sViewsWithIds.put(R.id.item_price, 7);
        sViewsWithIds.put(R.id.point_rate, 8);
        sViewsWithIds.put(R.id.review_average, 9);
        sViewsWithIds.put(R.id.thank_you_shop_label, 10);
        sViewsWithIds.put(R.id.overflow_menu, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * The array has 13 slots: the root in slot 0 plus the twelve mapped ids in slots 1 to 12.
     */
    public ItemBookmarkItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemBookmarkItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the map above; for example, bindings[12] is the checkbox because
        // R.id.checkbox maps to 12. If the map changes but these indices do not, the casts hit the
        // wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (CheckBox) bindings[12]
            , (FlowLayout) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (SquareNetworkImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[11]
            , (AutoResizeTextView) bindings[8]
            , (RatingStarsView) bindings[9]
            , (TextView) bindings[4]
            , (ThankYouShopLabel) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings reads on the root view, so the view does not keep it
        // after binding.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so it can later be found from the view itself.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. Bit 0 alone is enough, since there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        // No variables are declared for this layout; the id and value are not read, and the call
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are watched, so nothing here asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only resets the flags, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
