/*
 * Gives the point-up screen final, typed access to its close button, list and toolbar; the
 * concrete subclass passes them in once, already cast from the mapped view tree.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.ichiba.widget.button.CloseButton;

public abstract class FragmentShopTopPointUpBinding extends ViewDataBinding {
  @NonNull
  public final CloseButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fields are assigned in parameter order, which differs from the slot order the subclass reads
   * them from.
   */
  public FragmentShopTopPointUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CloseButton closeButton, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
