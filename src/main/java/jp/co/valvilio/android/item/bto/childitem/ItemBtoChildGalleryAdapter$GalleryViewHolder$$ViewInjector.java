/*
 * Binds the gallery holder's image view by id from the item view, throwing if the layout lacks it.
 * reset drops that reference.
 */
package jp.co.valvilio.android.item.bto.childitem;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

public class ItemBtoChildGalleryAdapter$GalleryViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ItemBtoChildGalleryAdapter.GalleryViewHolder target, Object source) {
    target.mGalleryItem = (NetworkImageView) finder.findRequiredView(source, R.id.item_bto_gallery_image, "field 'mGalleryItem'");
  }

  public static void reset(ItemBtoChildGalleryAdapter.GalleryViewHolder target) {
    target.mGalleryItem = null;
  }
}
