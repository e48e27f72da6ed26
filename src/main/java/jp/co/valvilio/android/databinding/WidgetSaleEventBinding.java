/*
 * Holds one non-null FlowLayout reference for callers, stored after ViewDataBinding is built from
 * the component, the root and the local field count.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.FlowLayout;

public abstract class WidgetSaleEventBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  public WidgetSaleEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }
}
