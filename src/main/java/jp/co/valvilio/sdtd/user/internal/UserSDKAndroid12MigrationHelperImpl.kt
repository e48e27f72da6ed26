package jp.co.valvilio.sdtd.user.internal

import android.annotation.SuppressLint
import android.content.Context
import jp.co.valvilio.ichiba.framework.authentication.AuthType
import jp.co.valvilio.sdtd.user.tokencache.TokenData
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Removes old UserSDK tokens of the RzCookie auth type, once per install
 */
@Deprecated("This should be removed with IDSDK migration")
@SuppressLint("RestrictedApi")
@IgnoreTestReportGenerated(reason = "There is nothing to test")
class UserSDKAndroid12MigrationHelperImpl(
    context: Context
) : UserSDKAndroid12MigrationHelper {

    private val tokenCache = EncryptedTokenCache(context)
    private val preferences = Android12MigrationPreferences(context)

    override fun migrateIfNecessary() {

        if (preferences.isMigrated()) {
            return
        }

        // Delete every token whose id starts with the RzCookie API value
        tokenCache.allTokens.forEach { data: TokenData ->

            val tokenId = data.tokenId
            // Prefix match, so any id beginning with the RzCookie API value is removed, not only
            // exact matches.
            if (tokenId.startsWith(AuthType.RzCookie.apiValue)) {

                tokenCache.removeToken(data.tokenId)
            }
        }

        // Set only after the loop finishes, so if a removal throws, the next call repeats the
        // whole sweep.
        preferences.setMigrated(true)
    }
}
