/*
 * Declares one callback that receives a PointUpFragment.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.shop.pointup.PointUpFragment;

public interface PointUpListener {
    void onPointUp(PointUpFragment pointUpFragment);
}
