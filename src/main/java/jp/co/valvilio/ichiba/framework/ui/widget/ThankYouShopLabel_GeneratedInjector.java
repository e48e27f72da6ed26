/*
 * Declares the single call a component uses to inject a ThankYouShopLabel.
 */
package jp.co.valvilio.ichiba.framework.ui.widget;

public interface ThankYouShopLabel_GeneratedInjector {
  void injectThankYouShopLabel(ThankYouShopLabel thankYouShopLabel);
}
