/*
 * Implements the product search item binding by locating eleven views with mapBindings: the root
 * at slot 0 and ten id-mapped views at slots 1 to 10. Those ten are text fields, an image and a
 * rating view. The root ConstraintLayout is held in a field of this class and assigned after the
 * base constructor has received the other ten. No variables or observable fields exist, so each
 * binding pass only clears the single dirty bit.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.android.R;

public class ItemProductSearchBindingImpl extends ItemProductSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViews;
    static {
        // Slot numbers here must agree with the array indexes cast in the constructor; for
        // example, R.id.min_price at 4 is read as bindings[4], the fourth view argument.
        sViews = new android.util.SparseIntArray();
        sViews.put(R.id.item_image, 1);
        sViews.put(R.id.maker_name, 2);
        sViews.put(R.id.product_name, 3);
        sViews.put(R.id.min_price, 4);
        sViews.put(R.id.yenSign, 5);
        sViews.put(R.id.item_count, 6);
        sViews.put(R.id.review_average, 7);
        sViews.put(R.id.review_count, 8);
        sViews.put(R.id.release_date, 9);
        sViews.put(R.id.product_caption, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 is one more than the highest slot in sViews, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViews));
    }
    public ItemProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, starting with item_count at
        // slot 6; slot 0 is not passed up.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (jp.co.valvilio.ichiba.views.RatingStarsView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root is kept only in this class. It is read from slot 0 and then stripped of the tag
        // that mapBindings used to find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Each pass only clears the flag, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
