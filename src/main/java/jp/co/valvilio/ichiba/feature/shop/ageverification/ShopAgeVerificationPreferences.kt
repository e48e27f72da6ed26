/*
 * Remembers, per shop, whether age verification was confirmed, as a Boolean under a key made of a
 * fixed prefix plus the shop id; nothing here sets it back to false.
 */
package jp.co.valvilio.ichiba.feature.shop.ageverification

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class ShopAgeVerificationPreferences(context: Context) : PreferenceHandler(
    context, ShopAgeVerificationPreferences::class.java.simpleName
) {

    fun isAgeVerificationConfirmed(shopId: String): Boolean {
        // A shop that was never confirmed reads as false.
        val preferenceKey = "$AGE_VERIFICATION_CONFIRMED_KEY$shopId"
        return getBool(preferenceKey, false)
    }

    fun confirmAgeVerification(shopId: String) {
        val preferenceKey = "$AGE_VERIFICATION_CONFIRMED_KEY$shopId"
        setBool(preferenceKey, true)
    }

    companion object {
        private const val AGE_VERIFICATION_CONFIRMED_KEY = "AgeVerificationConfirmed"
    }
}
