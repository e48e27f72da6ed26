/*
 * Binds the ranking item main layout's four views, a tab strip over a pager, to typed fields.
 * mapBindings fills a five-slot array using the id table, the constructor casts the slots into the
 * base class, and slot 0 is kept as a FrameLayout root. The dirty flag is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings tests it for non-zero.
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

import com.google.android.material.tabs.TabLayout;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.LockableViewPager;

public class FragmentRankingItemMainBindingImpl extends FragmentRankingItemMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // view_pager_container is registered first, so the container gets slot 1 and the views
        // inside it follow.
        sViewsWithIds.put(R.id.view_pager_container, 1);
        sViewsWithIds.put(R.id.divider_1, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    public final FrameLayout root;

    public FragmentRankingItemMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 counts the four ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentRankingItemMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (divider_1) is the first argument and slot 1 (view_pager_container) the last,
        // following the base constructor's alphabetical order.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (TabLayout) bindings[3]
            , (LockableViewPager) bindings[4]
            , (ConstraintLayout) bindings[1]
            );
        // Unlike the coordinator-rooted layouts here, this root is cast to FrameLayout.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag receives the constructor parameter, which shadows the field; invalidateAll
        // then schedules the first pass.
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
        // Any variable id is answered with true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the local field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
