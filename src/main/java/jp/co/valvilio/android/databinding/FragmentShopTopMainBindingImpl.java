/*
 * Binds the shop top layout, whose root frame contains a toolbar include and an error include,
 * whose coordinator contains a header include, and which also has a view pager and a progress bar
 * found by id. Construction maps the inflated tree into a seven-slot array, adopts the three
 * nested bindings and marks everything dirty. A change reported by a nested binding sets one bit
 * in dirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this binding's own state and then pass the call on to the nested bindings.
 */
package jp.co.valvilio.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.android.R;

public class FragmentShopTopMainBindingImpl extends FragmentShopTopMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots match the seven entries of the bindings array; slot 0 (the root) owns the
    // toolbar include at slot 2 and the error include at slot 4, and slot 1 (the coordinator) owns
    // the header include at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_shop_top_toolbar", "shop_top_error"}, new int[]{2, 4}, new int[]{R.layout.layout_shop_top_toolbar, R.layout.shop_top_error});
    sIncludes.setIncludes(1, new String[]{"layout_shop_top_header"}, new int[]{3}, new int[]{R.layout.layout_shop_top_header});
    // Views found by id rather than by include: the view pager lands in slot 5 and the progress
    // bar in slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  @NonNull
  public final FrameLayout rootFrameLayout;

  // 0x1: header changed, 0x2: error changed, 0x4: toolbar changed, 0x8: full rebind
  public long dirtyFlags = -1L;

  public FragmentShopTopMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentShopTopMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange; slot
    // order differs from parameter order, so each cast must keep its own slot index.
    super(bindingComponent, root, 3, (CoordinatorLayout) bindings[1], (ShopTopErrorBinding) bindings[4], (LayoutShopTopHeaderBinding) bindings[3], (SmoothProgressBar) bindings[6], (LayoutShopTopToolbarBinding) bindings[2], (ViewPager) bindings[5]);
    this.coordinatorLayout.setTag(null);
    setContainedBinding(this.shopTopErrorBinding);
    setContainedBinding(this.layoutShopTopHeaderBinding);
    this.rootFrameLayout = (FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    setContainedBinding(this.layoutShopTopToolbarBinding);
    setRootTag(root);
    // Must stay last, because it calls into the nested binding fields and queues a rebind, so
    // every field and tag above has to be set first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, so any pending 0x1 to 0x4 bits collapse into the single full-rebind
    // bit 0x8.
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    layoutShopTopToolbarBinding.invalidateAll();
    layoutShopTopHeaderBinding.invalidateAll();
    shopTopErrorBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true as soon as any level is dirty: first this binding's own flags under the lock,
      // then the toolbar, header and error bindings in that order.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutShopTopToolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (layoutShopTopHeaderBinding.hasPendingBindings()) {
      return true;
    }
    if (shopTopErrorBinding.hasPendingBindings()) {
      return true;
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
    // Local field ids map to nested bindings as 0 header, 1 error, 2 toolbar; any other id returns
    // false and leaves the flags unchanged.
    switch (localFieldId) {
      case 0 :
        return onLayoutShopTopHeaderChanged((LayoutShopTopHeaderBinding) object, fieldId);
      case 1 :
        return onShopTopErrorChanged((ShopTopErrorBinding) object, fieldId);
      case 2 :
        return onLayoutShopTopToolbarChanged((LayoutShopTopToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 counts as a change; for example onFieldChange(2, toolbar, 0) ORs 0x4 into
   * dirtyFlags and returns true, while a fieldId of 5 returns false.
   */
  public final boolean onLayoutShopTopToolbarChanged(LayoutShopTopToolbarBinding Object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onShopTopErrorChanged(ShopTopErrorBinding Object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onLayoutShopTopHeaderChanged(LayoutShopTopHeaderBinding Object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutShopTopToolbarBinding.setLifecycleOwner(lifecycleOwner);
    layoutShopTopHeaderBinding.setLifecycleOwner(lifecycleOwner);
    shopTopErrorBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // Flags are cleared under the lock before the nested bindings run, so a change reported while
    // they execute sets a fresh bit that hasPendingBindings will see.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(layoutShopTopToolbarBinding);
    executeBindingsOn(layoutShopTopHeaderBinding);
    executeBindingsOn(shopTopErrorBinding);
  }
}
