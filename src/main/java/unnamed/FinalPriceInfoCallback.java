/*
 * Contract for handing a FinalPriceInfoFragment to whatever component displays it.
 */
package unnamed;

import jp.co.valvilio.ichiba.feature.search.filter.screens.finalprice.FinalPriceInfoFragment;

public interface FinalPriceInfoCallback {
    void showFinalPriceInfo(FinalPriceInfoFragment finalPriceInfoFragment);
}
