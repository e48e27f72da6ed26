package jp.co.valvilio.ichiba.shop.main

import android.os.Bundle
import jp.co.valvilio.ichiba.bff.shop.ShopTopResponse

/**
 * Interface to aid in assigning visibility to the section fragments.
 */
internal interface ShopTopTabContract {

    /**
     * Provide a new bundle that will be handed to the Fragment when instantiated.
     * Default: null
     *
     * @param response [ShopTopResponse] object with info for generating the argument bundle.
     * @return A [android.os.Bundle] or null.
     */
    fun getTabArguments(response: ShopTopResponse?): Bundle? {
        // By default a tab gets no argument bundle.
        return null
    }

    /**
     * To change the section's visibility status
     * Default: [SectionVisibility.Show]
     *
     * @param response  [ShopTopResponse] object with info for determining visibility.
     * @param oldStatus Previous status prior to this call.
     * @return [SectionVisibility] class with information
     */
    fun getSectionVisibility(response: ShopTopResponse?, oldStatus: Boolean): SectionVisibility {
        // The default ignores both response and oldStatus, so the section is shown even when
        // response is null.
        return SectionVisibility.Show
    }
}
