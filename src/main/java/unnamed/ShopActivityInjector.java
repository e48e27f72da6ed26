/*
 * Contract for injecting dependencies into a ShopActivity instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.shop.ShopActivity;

public interface ShopActivityInjector {

    void inject(ShopActivity activity);
}
