/*
 * Exposes the SKU screen's back button, divider, option list, title text, toolbar and view pager
 * container as final typed fields. They are set once by the constructor, which the concrete
 * subclass calls with views taken from its mapped view array.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSkuMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView skuOptionRecyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewPagerContainer;

  /**
   * divider1 is typed as plain View, so it accepts whatever view class sits in that slot without a
   * narrower cast.
   */
  public FragmentSkuMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, View divider1, RecyclerView skuOptionRecyclerView,
      AppCompatTextView titleTextView, Toolbar toolbar, ConstraintLayout viewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.divider1 = divider1;
    this.skuOptionRecyclerView = skuOptionRecyclerView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.viewPagerContainer = viewPagerContainer;
  }
}
