/*
 * Binds the point-up layout, a LinearLayout root with a toolbar, a close button and a list found
 * by id. With no variables or observed fields, its binding cycle tracks a single dirty bit:
 * invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

public class FragmentShopTopPointUpBindingImpl extends FragmentShopTopPointUpBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout declares no included binding layouts.
    sIncludes = null;
    // Slot 0 holds the root and these ids fill slots 1 to 3, giving the four-entry array that
    // mapBindings builds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.point_up_toolbar, 1);
    sViewsWithIds.put(R.id.point_up_close_button, 2);
    sViewsWithIds.put(R.id.point_up_list, 3);
  }

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Starts at -1 (all bits set) and is replaced with 0x1 by the invalidateAll call in the
   * constructor.
   */
  public long dirtyFlags = -1L;

  public FragmentShopTopPointUpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentShopTopPointUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields are declared, and onFieldChange returns false for any id.
    super(bindingComponent, root, 0, (CloseButton) bindings[2], (RecyclerView) bindings[3], (Toolbar) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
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
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
