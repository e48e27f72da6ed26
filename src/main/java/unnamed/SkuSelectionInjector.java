/*
 * Contract for injecting dependencies into a SkuSelectionDetailFragment instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.inventory.selection.detail.SkuSelectionDetailFragment;

public interface SkuSelectionInjector {

    void inject(SkuSelectionDetailFragment skuSelectionDetailFragment);
}
