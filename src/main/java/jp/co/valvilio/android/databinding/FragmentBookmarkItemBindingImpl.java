package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import jp.co.valvilio.ichiba.widget.button.CloseButton;
import jp.co.valvilio.ichiba.widget.button.DeleteButton;
import jp.co.valvilio.ichiba.widget.button.SortButton;
import jp.co.valvilio.ichiba.widget.button.ViewModeButton;

import jp.co.valvilio.android.R;

public class FragmentBookmarkItemBindingImpl extends FragmentBookmarkItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_menu_container, 1);
        sViewsWithIds.put(R.id.bookmark_list_container, 2);
        sViewsWithIds.put(R.id.bookmark_list_name, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.delete_button, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.edit_button, 7);
        sViewsWithIds.put(R.id.edit_menu_container, 8);
        sViewsWithIds.put(R.id.error_container, 9);
        sViewsWithIds.put(R.id.list_container, 10);
        sViewsWithIds.put(R.id.maintenance_container, 11);
        sViewsWithIds.put(R.id.move_button, 12);
        sViewsWithIds.put(R.id.no_item_container, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.reload_container, 16);
        sViewsWithIds.put(R.id.sort_button, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.view_mode_button, 19);
    }

    @NonNull
    public final FrameLayout mboundView0;

    /**
     * All bits set at start, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentBookmarkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public FragmentBookmarkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (CloseButton) bindings[4],
                (DeleteButton) bindings[5],
                (View) bindings[6],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[8],
                (NestedScrollView) bindings[9],
                (FrameLayout) bindings[10],
                (NestedScrollView) bindings[11],
                (TextView) bindings[12],
                (NestedScrollView) bindings[13],
                (SmoothProgressBar) bindings[14],
                (RecyclerView) bindings[15],
                (LinearLayout) bindings[16],
                (SortButton) bindings[17],
                (Toolbar) bindings[18],
                (ViewModeButton) bindings[19]);
        this.mboundView0 = (FrameLayout) bindings[0];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
