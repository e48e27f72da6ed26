/*
 * Sets the stored consent flag to true when any data item has key "userAgreement" with value "1";
 * other items leave it unchanged, and it is never reset to false.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.environment.universalconcierge.UniversalConciergePreferences
import jp.co.valvilio.uc.sdk.api.DataHandler

internal class UserConsentHandler(
    val universalConciergePreferences: UniversalConciergePreferences
) : DataItemsCallback {
    override fun onDataItems(data: List<DataHandler.DataItem>) {
        for (item in data) {
            if (item.key == "userAgreement" && item.value == "1") {
                universalConciergePreferences.isUserConsentObtained = true
            }
        }
    }
}
