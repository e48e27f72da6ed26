package unnamed;

/**
 * Hilt_ProductSearchActivity (feature.productsearch) and Hilt_ProductSearchActivity
 * (feature.search.product) cast their component to this in order to inject ProductSearchActivity.
 */
public interface ProductSearchActivityComponent {
  void inject(jp.co.valvilio.ichiba.feature.productsearch.ProductSearchActivity productSearchActivity);
  void injectProductSearchActivity(jp.co.valvilio.ichiba.feature.search.product.ProductSearchActivity productSearchActivity);
}
