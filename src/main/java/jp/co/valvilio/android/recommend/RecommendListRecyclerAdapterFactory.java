/*
 * Builds RecommendItemRecyclerAdapter instances. The injectable constructor takes nothing, and
 * create null-checks both arguments before calling the adapter's constructor. A null argument
 * throws with its 1-based index, so a null resources argument reports index 2.
 */
package jp.co.valvilio.android.recommend;

import android.content.res.Resources;

import javax.inject.Inject;

import jp.co.valvilio.ichiba.widget.popupmenu.CommonPopupMenu;

public final class RecommendListRecyclerAdapterFactory {

  @Inject()
  public RecommendListRecyclerAdapterFactory() {
  }

  public RecommendItemRecyclerAdapter create(CommonPopupMenu popupMenu, Resources resources) {
    return new RecommendItemRecyclerAdapter(
        checkNotNull(popupMenu, 1),
        checkNotNull(resources, 2));
  }

  public static <T> T checkNotNull(T instance, int index) {
    if (instance == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return instance;
  }
}
