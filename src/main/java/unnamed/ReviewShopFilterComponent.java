/*
 * Injects dependencies into a ReviewShopFilterFragment through its single method.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.review.shop.filter.ReviewShopFilterFragment;

public interface ReviewShopFilterComponent {

  void injectFragment(ReviewShopFilterFragment reviewShopFilterFragment);

}
