/*
 * Declares a single callback that is handed a PointServicesActivity instance.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.point.services.PointServicesActivity;

public interface PointServicesCallback {
    void onPointServicesActivity(PointServicesActivity pointServicesActivity);
}
