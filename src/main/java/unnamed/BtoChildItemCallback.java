/*
 * Callback interface whose single method receives a child item fragment when it is attached.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.item.section.bto.childitem.BtoChildItemFragment;

public interface BtoChildItemCallback {
  void onFragmentAttached(BtoChildItemFragment fragment);
}
