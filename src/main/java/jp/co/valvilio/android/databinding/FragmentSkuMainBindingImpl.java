/*
 * Binds the SKU layout, a CoordinatorLayout root with six views found by id. The constructor maps
 * the tree into a seven-slot array, hands six slots to the base class and keeps the root itself.
 * After that the class tracks a single dirty bit, set by invalidateAll and cleared by
 * executeBindings, because no variables or observed fields are declared.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;

public class FragmentSkuMainBindingImpl extends FragmentSkuMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a fixed slot from 1 to 6 and slot 0 holds the root, so mapBindings is asked for
    // 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.view_pager_container, 4);
    sViewsWithIds.put(R.id.divider_1, 5);
    sViewsWithIds.put(R.id.sku_option_recycler_view, 6);
  }

  @NonNull
  public final CoordinatorLayout mboundView0;

  public long dirtyFlags = -1L;

  public FragmentSkuMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentSkuMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes views in alphabetical field order, so slots are read out of
    // sequence: the back button comes from slot 2, then the divider from slot 5.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (View) bindings[5], (RecyclerView) bindings[6], (AppCompatTextView) bindings[3], (Toolbar) bindings[1], (ConstraintLayout) bindings[4]);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is reset; no view is updated here.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
