/*
 * Declares a single callback that receives an ItemActivity.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.item.ItemActivity;

public interface ItemActivityCallback {
    void onItemActivity(final ItemActivity activity);
}
