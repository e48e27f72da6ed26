/*
 * Binds the bookmark memo editing fragment layout, which has seventeen views with ids plus the
 * root CoordinatorLayout. A static table assigns those ids the slots 1 to 17. mapBindings fills an
 * eighteen-slot array, and the three-argument constructor casts each slot and passes it to
 * FragmentBookmarkMemoItemBinding. No variables or observed fields exist, so pending work is
 * tracked only by mDirtyFlags: invalidateAll sets it to 1, and executeBindings resets it to 0.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class FragmentBookmarkMemoItemBindingImpl extends FragmentBookmarkMemoItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the index the matching view gets in the bindings array. For example,
     * R.id.item_memo maps to 13, so bindings[13] is cast to EditText below, and
     * R.id.character_count maps to 14, which becomes the first argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.item_image, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.original_price, 6);
        sViewsWithIds.put(R.id.flow_layout, 7);
        sViewsWithIds.put(R.id.item_price, 8);
        sViewsWithIds.put(R.id.free_shipping, 9);
        sViewsWithIds.put(R.id.point_rate, 10);
        sViewsWithIds.put(R.id.review_average, 11);
        sViewsWithIds.put(R.id.review_total, 12);
        sViewsWithIds.put(R.id.item_memo, 13);
        sViewsWithIds.put(R.id.character_count, 14);
        sViewsWithIds.put(R.id.edit_menu_container, 15);
        sViewsWithIds.put(R.id.delete_button, 16);
        sViewsWithIds.put(R.id.finish_button, 17);
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentBookmarkMemoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is slot 0 for the root plus the seventeen mapped ids. Adding an id above needs this
        // count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentBookmarkMemoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent constructor's parameter order, so indexes jump around, as
        // in 14, 16, 15, 17. A cast to the wrong class for a slot throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (jp.co.valvilio.ichiba.views.FlowLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (jp.co.valvilio.ichiba.views.AutoResizeTextView) bindings[10]
            , (jp.co.valvilio.ichiba.views.RatingStarsView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the slot 0 view before setRootTag tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first scheduled rebind runs against a fully
        // built binding.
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
        // Answers true for every variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only pending work is the flag itself, so clearing it completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
