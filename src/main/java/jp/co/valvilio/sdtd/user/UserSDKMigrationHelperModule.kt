/*
 * Ties the Android 12 migration helper interface to its implementation through one abstract
 * binding method.
 */
package jp.co.valvilio.sdtd.user

import jp.co.valvilio.sdtd.user.internal.UserSDKAndroid12MigrationHelper
import jp.co.valvilio.sdtd.user.internal.UserSDKAndroid12MigrationHelperImpl

/**
 * Module binding the UserSDK migration helper
 */
abstract class UserSDKMigrationHelperModule {

    /**
     * Has no body, so it only declares the implementation-to-interface mapping.
     */
    abstract fun bindUserSDKAndroid12MigrationHelper(
        impl: UserSDKAndroid12MigrationHelperImpl
    ): UserSDKAndroid12MigrationHelper
}
