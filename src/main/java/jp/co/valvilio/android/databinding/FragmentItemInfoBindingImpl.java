/*
 * Builds the item info binding from an inflated tree of 19 slots and keeps the included error
 * layout's binding in step with it. The include table and id table assign the slots. The
 * constructor casts them into the base class's seventeen view arguments, keeps the two container
 * layouts itself, then registers the error binding as observed local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on that error binding.
 * mDirtyFlags, guarded by locking on this, tracks a whole-binding bit and an error-binding bit.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.co.valvilio.android.R;

public class FragmentItemInfoBindingImpl extends FragmentItemInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include named itemscreen_error sits inside the view in slot 1, and its binding fills
        // slot 2. The size 19 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"itemscreen_error"},
            new int[] {2},
            new int[] {R.layout.itemscreen_error});
        // Ids fill slots 3 to 18, starting with the scrolling recycler container and ending with
        // the shop, add-to-cart and open-cart buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.item_detail_point_rate_container, 5);
        sViewsWithIds.put(R.id.item_detail_point_rate_container_clickable, 6);
        sViewsWithIds.put(R.id.item_detail_point_rate_title, 7);
        sViewsWithIds.put(R.id.item_detail_point_rate_counter, 8);
        sViewsWithIds.put(R.id.item_detail_point_rate_suffix, 9);
        sViewsWithIds.put(R.id.chat_button, 10);
        sViewsWithIds.put(R.id.footer_parent, 11);
        sViewsWithIds.put(R.id.coupon_button_container, 12);
        sViewsWithIds.put(R.id.coupon_button, 13);
        sViewsWithIds.put(R.id.divider_view, 14);
        sViewsWithIds.put(R.id.cart_container, 15);
        sViewsWithIds.put(R.id.shop_button, 16);
        sViewsWithIds.put(R.id.add_to_cart_button, 17);
        sViewsWithIds.put(R.id.open_cart_button, 18);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 is not passed to the base constructor, so this field is the only reference to the
     * include's parent.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the single observed field, the error binding in slot 2.
        super(bindingComponent, root, 1
            , (jp.co.valvilio.ichiba.views.TextButtonWithIcon) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (jp.co.valvilio.ichiba.widget.button.ChatFloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.view.View) bindings[14]
            , (ItemscreenErrorBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (jp.co.valvilio.ichiba.views.TextButtonWithIcon) bindings[18]
            , (jp.co.valvilio.ichiba.views.MultiListenerNestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (jp.co.valvilio.ichiba.widget.button.ShopButton) bindings[16]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // From here on, changes to the error binding arrive in onFieldChange as local field 0.
        setContainedBinding(this.itemscreenError);
        setRootTag(root);
        // Narrows the all-ones value from the field initializer to 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the error binding dirty as well, so both rebind in the same pass.
        itemscreenError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemscreenError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The error binding gets the same owner, so both follow one lifecycle.
        itemscreenError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemscreenError((ItemscreenErrorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0 and returns true; for instance, flags of 0x2 become 0x3. Any
     * other id changes nothing and returns false.
     */
    public final boolean onChangeItemscreenError(ItemscreenErrorBinding ItemscreenError, int fieldId) {
        // field id 0 means the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the error binding runs lets a change made during that run
            // set them again for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemscreenError);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemscreenError
        flag 1 (0x2L): null
        flag mapping end*/
}
