/*
 * Declares the abstract binding for a purchase-history delivery status item. It holds a single
 * final reference to a DeliveryStatusWidget, which the constructor stores after passing the root
 * and local field count on to ViewDataBinding.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.purchasehistory.deliverystatus.DeliveryStatusWidget;

public abstract class ItemPurchaseHistoryDeliveryStatusBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryStatusWidget deliveryStatusWidget;

  public ItemPurchaseHistoryDeliveryStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DeliveryStatusWidget deliveryStatusWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryStatusWidget = deliveryStatusWidget;
  }
}
