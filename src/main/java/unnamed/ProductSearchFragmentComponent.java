package unnamed;

import jp.co.valvilio.ichiba.feature.productsearch.ProductSearchFragment;

/**
 * Hilt_ProductSearchFragment casts its component to this in order to inject ProductSearchFragment.
 */
public interface ProductSearchFragmentComponent {
  void inject(ProductSearchFragment productSearchFragment);
}
