package unnamed;

import jp.co.valvilio.ichiba.feature.item.top.section.inventory.sku.SkuActivity;

/**
 * Hilt_SkuActivity casts its component to this in order to inject SkuActivity.
 */
public interface SkuComponent {
  void injectSkuActivity(SkuActivity skuActivity);
}
