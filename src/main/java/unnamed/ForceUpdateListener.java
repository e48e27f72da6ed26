/*
 * Declares a single callback that receives the ForceUpdateFragment it concerns.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.appupdate.force.ForceUpdateFragment;

public interface ForceUpdateListener {

    void onForceUpdate(final ForceUpdateFragment fragment);

}
