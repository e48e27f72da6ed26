/*
 * Declares the entry point that a component implements to fill a ShippingDisclaimerDialog's
 * injected members.
 */
package jp.co.valvilio.ichiba.framework.shipping.disclaimer;

public interface ShippingDisclaimerDialog_GeneratedInjector {
  void injectShippingDisclaimerDialog(ShippingDisclaimerDialog shippingDisclaimerDialog);
}
