/*
 * Holds the scrollView and recyclerView of a layout. The constructor also receives scrollLnfo and
 * scrollReview but keeps neither, so only the two stored views are reachable through this binding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShopInfoBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollLnfo, NestedScrollView scrollReview, NestedScrollView scrollView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
  }
}
