/*
 * Builds a FragmentSearchRefineMainBinding from an inflated layout. viewIdMap places nine view ids
 * in slots 1 to 9, mapBindings fills an array from the root, and the second constructor casts each
 * slot into the parent's fields. A dirty flag, guarded by a lock on the binding, is set by
 * invalidateAll and cleared by executeBindings.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class FragmentSearchRefineMainBindingImpl extends FragmentSearchRefineMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * The toolbar takes slot 1 and the view pager slot 9, leaving slot 0 for the CoordinatorLayout
   * root.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.action_bar, 2);
    viewIdMap.put(R.id.close_button, 3);
    viewIdMap.put(R.id.title, 4);
    viewIdMap.put(R.id.cart_button, 5);
    viewIdMap.put(R.id.divider_1, 6);
    viewIdMap.put(R.id.tab_layout, 7);
    viewIdMap.put(R.id.view_pager_container, 8);
    viewIdMap.put(R.id.view_pager, 9);
  }

  @NonNull
  public final CoordinatorLayout coordinatorRoot;
  /**
   * All bits set at first, so the binding is pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1;

  public FragmentSearchRefineMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: nine mapped ids plus slot 0 for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  public FragmentSearchRefineMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are in alphabetical order, so slots are read out of order. For example, actionBar
    // comes first from slot 2, and toolbar is taken from slot 1 near the end. An id missing from
    // the layout yields null for that field.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (jp.co.valvilio.ichiba.widget.button.CartButton) bindings[5],
        (jp.co.valvilio.ichiba.widget.button.BackButton) bindings[3],
        (android.view.View) bindings[6],
        (com.google.android.material.tabs.TabLayout) bindings[7],
        (android.widget.TextView) bindings[4],
        (androidx.appcompat.widget.Toolbar) bindings[1],
        (androidx.viewpager2.widget.ViewPager2) bindings[9],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // Clears the marker tag on the root. setRootTag then makes this binding reachable from the
    // root view.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
    // The layout has no variables, so any id is accepted and nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing here requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // A rebind only resets the flag, because there are no bound expressions.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
