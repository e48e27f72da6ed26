/*
 * Looks up thirteen views of a CoordinatorLayout-rooted layout: the root plus twelve children
 * found by id. The twelve children are handed to FragmentSearchFilterShopBinding. No variables or
 * observed fields are declared. After the constructor's invalidateAll requests a rebind,
 * executeBindings only clears mDirtyFlags and hasPendingBindings turns false.
 */
package jp.co.valvilio.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchFilterShopBindingImpl extends FragmentSearchFilterShopBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // The numbers in this table run from 1 to 12; slot 0 of the bindings array is the root,
        // which is why mapBindings is asked for 13 entries.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(jp.co.valvilio.android.R.id.toolbar, 1);
        viewIds.put(jp.co.valvilio.android.R.id.title, 2);
        viewIds.put(jp.co.valvilio.android.R.id.cart_button, 3);
        viewIds.put(jp.co.valvilio.android.R.id.close_button, 4);
        viewIds.put(jp.co.valvilio.android.R.id.login_container, 5);
        viewIds.put(jp.co.valvilio.android.R.id.login_widget, 6);
        viewIds.put(jp.co.valvilio.android.R.id.no_item_container, 7);
        viewIds.put(jp.co.valvilio.android.R.id.no_item_link, 8);
        viewIds.put(jp.co.valvilio.android.R.id.maintenance_container, 9);
        viewIds.put(jp.co.valvilio.android.R.id.items_container, 10);
        viewIds.put(jp.co.valvilio.android.R.id.recycler_view, 11);
        viewIds.put(jp.co.valvilio.android.R.id.progress_bar, 12);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSearchFilterShopBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    public FragmentSearchFilterShopBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            Object[] bindings) {
        // Each cast reads the slot that viewIds gave the view's id; for example close_button maps
        // to 4, so bindings[4] becomes closeButton. The arguments follow the superclass's
        // alphabetical parameter list, so the slot numbers jump around: 3, 4, 10, 5, 6, 9, 7, 8,
        // 12, 11, 2, 1.
        super(bindingComponent, root, 0, (jp.co.valvilio.ichiba.widget.button.CartButton) bindings[3],
                (jp.co.valvilio.ichiba.widget.button.CloseButton) bindings[4],
                (android.widget.FrameLayout) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (jp.co.valvilio.ichiba.login.LoginWidget) bindings[6],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8],
                (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[12],
                (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[11],
                (android.widget.TextView) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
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

    /**
     * Accepts any variable id and stores nothing, returning true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases because the superclass was given zero local fields; every call
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
