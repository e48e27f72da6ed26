/*
 * Builds a FragmentSearchResultBinding from an inflated layout whose root is a FrameLayout rather
 * than a CoordinatorLayout. viewIdMap gives the list slot 1 and the progress bar slot 2, and
 * mapBindings fills a three-slot array from the root. The second constructor casts the slots into
 * the parent's fields. A lock-guarded dirty flag records pending rebinds, and executeBindings
 * clears it without touching any view.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.android.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Only two ids are mapped. Slot 0 is kept for the root FrameLayout.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.recycler_view, 1);
    viewIdMap.put(R.id.progress_bar, 2);
  }

  @NonNull
  public final FrameLayout frameRoot;
  public long mDirtyFlags = -1;

  public FragmentSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the two mapped ids plus slot 0 for the root.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public FragmentSearchResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 comes first because progressBar precedes recyclerView in the parent's argument order.
    super(bindingComponent, root, 0, 
        (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[2],
        (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[1]);
    this.frameRoot = (FrameLayout) bindings[0];
    // Clears the root's marker tag. setRootTag then attaches this binding to root for later
    // lookup.
    this.frameRoot.setTag(null);
    setRootTag(root);
    // Starts pending, so the first scheduled rebind runs executeBindings and clears the flag.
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
    // No variables are declared, so every id is accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The whole rebind is clearing the flag, since no expressions are bound.
      mDirtyFlags = 0;
    }
  }
}
