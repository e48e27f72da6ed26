package jp.co.valvilio.sdtd.user.internal

/**
 * Public interface for UserSDKMigrationHelper
 */
interface UserSDKAndroid12MigrationHelper {
    /**
     * Once a run completes, later calls return without touching tokens.
     */
    fun migrateIfNecessary()
}
