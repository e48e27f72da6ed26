/*
 * A binding base with no view fields and no variables. It only passes the component, root and
 * local field count on to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBrowsingHistoryItemDummyBlockBinding extends ViewDataBinding {
  public ItemBrowsingHistoryItemDummyBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
