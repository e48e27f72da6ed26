package unnamed;

import jp.co.valvilio.ichiba.feature.deliverystatus.DeliveryStatusWidget;

/**
 * Hilt_DeliveryStatusWidget casts its component to this in order to inject DeliveryStatusWidget.
 */
public interface DeliveryStatusWidgetInjector {
  void inject(DeliveryStatusWidget deliveryStatusWidget);
}
