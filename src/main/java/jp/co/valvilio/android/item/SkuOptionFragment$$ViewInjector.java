/*
 * Binds the fragment's recycler view field to the view with the SKU option recycler id inside the
 * given source, requiring it to exist, and nulls that field on reset.
 */
package jp.co.valvilio.android.item;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class SkuOptionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SkuOptionFragment target, Object source) {
    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.sku_option_recycler_view, "field 'mRecyclerView'");
  }

  public static void reset(SkuOptionFragment target) {
    target.mRecyclerView = null;
  }
}
