/*
 * Binds the popup fragment's recycler view by ID on top of the views the toolbar base class binds,
 * and undoes both on reset.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector;

public class ShopFeaturedItemPopupFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment target, Object source) {
    // The base class's injector runs first so that the inherited toolbar fields are set before
    // this class's own field.
    FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector.inject(finder, target, source);

    target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
  }

  public static void reset(jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment target) {
    FullScreenBottomSheetDialogFragmentWithToolbar$$ViewInjector.reset(target);
    target.mRecyclerView = null;
  }
}
