/*
 * Holds typed references to the shop top screen's views and its three nested bindings, so callers
 * reach them as fields instead of looking them up by id. All six fields are final and set once in
 * the constructor; the concrete subclass supplies them after mapping the inflated view tree.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public abstract class FragmentShopTopMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ShopTopErrorBinding shopTopErrorBinding;

  @NonNull
  public final LayoutShopTopHeaderBinding layoutShopTopHeaderBinding;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final LayoutShopTopToolbarBinding layoutShopTopToolbarBinding;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Passes the binding component, root view and count of observed local fields up to
   * ViewDataBinding before storing the views; the subclass passes references already cast from its
   * mapped view array.
   */
  public FragmentShopTopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ShopTopErrorBinding shopTopErrorBinding,
      LayoutShopTopHeaderBinding layoutShopTopHeaderBinding, SmoothProgressBar progressBar,
      LayoutShopTopToolbarBinding layoutShopTopToolbarBinding, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.shopTopErrorBinding = shopTopErrorBinding;
    this.layoutShopTopHeaderBinding = layoutShopTopHeaderBinding;
    this.progressBar = progressBar;
    this.layoutShopTopToolbarBinding = layoutShopTopToolbarBinding;
    this.viewPager = viewPager;
  }
}
