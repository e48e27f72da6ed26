/*
 * Builds a FragmentSearchRefineHistoryBinding from an inflated layout. viewIdMap assigns each of
 * eight view ids a slot, and ViewDataBinding.mapBindings fills those slots from the root. The
 * second constructor then casts each slot into the parent's fields. A dirty flag, set by
 * invalidateAll and cleared by executeBindings under a lock, is the only state kept.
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

public class FragmentSearchRefineHistoryBindingImpl extends FragmentSearchRefineHistoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots run from 1 to 8 in the order the views appear, and slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.app_bar_layout, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.container_fragment, 3);
    viewIdMap.put(R.id.recycler_view, 4);
    viewIdMap.put(R.id.divider, 5);
    viewIdMap.put(R.id.clear_button_container, 6);
    viewIdMap.put(R.id.clear_button, 7);
    viewIdMap.put(R.id.progress_bar, 8);
  }

  @NonNull
  public final CoordinatorLayout coordinatorRoot;
  /**
   * Every bit is set at first, so the binding reports pending work until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1;

  public FragmentSearchRefineHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the eight mapped ids plus the root in slot 0.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  public FragmentSearchRefineHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts pair slots with arguments in alphabetical order. For example, clearButton is slot 7
    // but comes before clearButtonContainer at slot 6. A view absent from the layout leaves its
    // slot, and its field, null.
    super(bindingComponent, root, 0, 
        (com.google.android.material.appbar.AppBarLayout) bindings[1],
        (androidx.appcompat.widget.AppCompatButton) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
        (android.widget.FrameLayout) bindings[3],
        (android.view.View) bindings[5],
        (fr.castorflex.android.smoothprogressbar.SmoothProgressBar) bindings[8],
        (jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView) bindings[4],
        (androidx.appcompat.widget.Toolbar) bindings[2]);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    // Drops the root's marker tag. setRootTag then links this binding to root so it can be
    // recovered from the view.
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // Requests the first rebind, which here only clears the dirty flag.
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
    // With no variables in the layout, every id is accepted and nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag ends the rebind, and hasPendingBindings then returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
