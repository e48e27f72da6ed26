/*
 * Builds the bookmark main fragment binding. The static id table gives nine views the slots 1 to
 * 9, and mapBindings collects them with the root CoordinatorLayout at slot 0. The constructor
 * hands them to FragmentBookmarkMainBinding in that class's field order. With no variables and no
 * observed fields, the only state is mDirtyFlags, which invalidateAll sets to 1 and
 * executeBindings clears to 0.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

/**
 * A concrete implementation of {@link FragmentBookmarkMainBinding}.
 */
public class FragmentBookmarkMainBindingImpl extends FragmentBookmarkMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.divider_1 and R.id.divider_2 take slots 4 and 6, and those indexes feed the dividerOne
     * and dividerTwo arguments below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.view_pager_container, 3);
        sViewsWithIds.put(R.id.divider_1, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.divider_2, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.login_container, 8);
        sViewsWithIds.put(R.id.login_widget, 9);
    }

    @NonNull
    public final CoordinatorLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentBookmarkMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The length 10 is slot 0 plus the nine mapped ids.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentBookmarkMainBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent
        , View _root
        , Object[] bindings
    ) {
        // Zero observable local fields, which matches onFieldChange returning false in every case.
        super(_bindingComponent, _root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (jp.co.valvilio.ichiba.login.LoginWidget) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (jp.co.valvilio.ichiba.views.LockableViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(_root);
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
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since there are no expressions to evaluate. After
        // this, hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
