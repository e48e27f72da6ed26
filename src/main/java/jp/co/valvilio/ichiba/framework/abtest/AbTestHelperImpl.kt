/*
 * Works out which A/B test variant the current user belongs to for the discovery, home and search
 * features, and returns it as an ABTestEnvironment holding a tracking group, a variant and a
 * target. Each resolver reads the rp cookie from the tracking repository and the remote config
 * through getABTestConfig. Discovery and home can be replaced outright by manual overwrite
 * preferences, and search consults per-test enablement and variant preferences. Enrollment turns
 * the last three hex characters of the cookie into a number and picks the first variant whose
 * start..end range contains it. Users who fall outside every range get the default group.
 */
package jp.co.valvilio.ichiba.framework.abtest

import androidx.annotation.VisibleForTesting
import jp.co.valvilio.ichiba.framework.api.repository.abtest.AbTestConfigRepository
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfig
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestConfigResponse
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestEnvironment
import jp.co.valvilio.ichiba.framework.api.www.config.abtest.AbTestVariant
import jp.co.valvilio.ichiba.framework.environment.AppEnvironmentPreferences
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABDiscoveryPreferences
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABHomePreferences
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABSearchPreferences
import jp.co.valvilio.ichiba.framework.environment.search.AbTestEnablement
import jp.co.valvilio.lib.logger.Logger

class AbTestHelperImpl(
    private val appPreferences: AppEnvironmentPreferences,
    private val configRepository: AbTestConfigRepository,
    private val abSearchPreferences: ABSearchPreferences,
    private val abHomePreferences: ABHomePreferences,
    private val abDiscoveryPreferences: ABDiscoveryPreferences,
    private val trackingRepository: TrackingRepository
) : AbTestHelper {
    /**
     * Any throwable from the repository becomes null, so callers handle a failed fetch the same
     * way as a missing config.
     */
    override suspend fun getABTestConfig(forceRefresh: Boolean): ABTestConfigResponse? {
        return try {
            configRepository.getABTestConfig(
                ABTestConfigParam(
                    appPreferences.appEnvironment.abTestConfigEndpoint
                ),
                forceRefresh
            )
        } catch (_: Throwable) {
            null
        }
    }

    @VisibleForTesting
    override suspend fun getDiscoveryABTestEnvironment(): ABTestEnvironment? {
        // Overwrite if enabled
        if (abDiscoveryPreferences.isOverwriteEnabled) {
            // On the overwrite path the cookie and remote config are never read, and all four
            // preferences must be non-empty. If any is empty the result is null, with no fallback
            // to remote config.
            val abTestName = abDiscoveryPreferences.testName
            val userGroup = abDiscoveryPreferences.userGroup
            val abParam = abDiscoveryPreferences.abParam
            val ratTarget = abDiscoveryPreferences.ratTarget

            return if (abTestName.isNullOrEmpty() || abParam.isNullOrEmpty() || userGroup.isNullOrEmpty() || ratTarget.isNullOrEmpty()) {
                null
            } else {
                ABTestEnvironment(
                    abVariant = AbTestVariant(abParam = abParam),
                    ratGroup = "$abTestName/$userGroup",
                    ratTarget = ratTarget
                )
            }
        }

        // Enrollment needs the cookie, so a failed or empty cookie lookup means no environment at
        // all.
        val rpCookie = trackingRepository.getRpCookie().getOrNull()?.value
            ?: return null
        val config =
            getABTestConfig()?.discoveryABTest?.takeIf { it.enabled == true }
                ?: return null

        // Each of these checks returns null rather than a default environment, so a half-filled
        // config disables the test for this user.
        if (config.testName.isNullOrEmpty()) return null
        val variants = config.variants.takeIf { !it.isNullOrEmpty() } ?: return null
        val ratTarget = config.target.takeIf { !it.isNullOrEmpty() } ?: return null
        // One variant with a missing field or overlapping ranges rejects the whole test, not just
        // that variant.
        if (!isValidVariants(variants)) {
            return null
        }

        // Since valid ranges cannot overlap, at most one variant can match.
        val userVariant = variants.firstOrNull { it.isCurrentUserVariant(rpCookie) }
        return if (userVariant != null) {
            ABTestEnvironment(
                ratGroup = "${config.testName}/${userVariant.value}",
                abVariant = userVariant,
                ratTarget = ratTarget
            )
        } else {
            // The user is outside every range, for example when variants cover only 0..2047 and
            // the cookie ends in fff (4095), but the target is still reported.
            ABTestEnvironment(
                ratGroup = DEFAULT_AB_TEST_VALUE,
                abVariant = null,
                ratTarget = ratTarget
            )
        }
    }

    @VisibleForTesting
    override suspend fun getHomeABTestEnvironment(): ABTestEnvironment? {
        // The cookie is read before the overwrite check here. Unlike discovery, a home overwrite
        // still yields null when no cookie is available.
        val rpCookie = trackingRepository.getRpCookie().getOrNull()?.value
            ?: return null

        // Overwrite if enabled
        if (abHomePreferences.isOverwriteEnabled) {
            val abTestName = abHomePreferences.testName
            val userGroup = abHomePreferences.userGroup
            val abParam = abHomePreferences.abParam
            val ratTarget = abHomePreferences.ratTarget

            return if (abTestName.isNullOrEmpty() || abParam.isNullOrEmpty() || userGroup.isNullOrEmpty() || ratTarget.isNullOrEmpty()) {
                null
            } else {
                ABTestEnvironment(
                    abVariant = AbTestVariant(abParam = abParam),
                    ratGroup = "$abTestName/$userGroup",
                    ratTarget = ratTarget
                )
            }
        }

        val config = getABTestConfig()?.homeABTest?.takeIf { it.enabled == true }
            ?: return null

        if (config.testName.isNullOrEmpty()) return null
        val variants = config.variants.takeIf { !it.isNullOrEmpty() } ?: return null
        val ratTarget = config.target.takeIf { !it.isNullOrEmpty() } ?: return null
        if (!isValidVariants(variants)) {
            return null
        }

        val userVariant = variants.firstOrNull { it.isCurrentUserVariant(rpCookie) }
        return if (userVariant != null) {
            ABTestEnvironment(
                ratGroup = "${config.testName}/${userVariant.value}",
                abVariant = userVariant,
                ratTarget = ratTarget
            )
        } else {
            ABTestEnvironment(
                ratGroup = DEFAULT_AB_TEST_VALUE,
                abVariant = null,
                ratTarget = ratTarget
            )
        }
    }

    override suspend fun getSearchABTestEnvironment(): ABTestEnvironment? {
        // Grab rp cookie to perform calculation
        val config = trackingRepository.getRpCookie().getOrNull()?.value ?: return null
        val responseBody = getABTestConfig()

        val networkConfig = responseBody?.searchABTest
        if (networkConfig == null) {
            return null
        }

        // Search skips isValidVariants, so overlapping or incomplete variants are not rejected
        // here, and target may be null.
        if (!isSearchAbTestEnabled(networkConfig)) {
            return null
        }

        val userVariant = getSearchUserVariant(networkConfig, config)
        val ratGroupTracking = getSearchRatGroupTracking(networkConfig, userVariant)

        return ABTestEnvironment(
            ratGroup = ratGroupTracking,
            abVariant = userVariant,
            ratTarget = networkConfig.target
        )
    }

    @VisibleForTesting
    fun getSearchRatGroupTracking(abTest: ABTestConfig, userVariant: AbTestVariant?) =
        when {
            // Search joins with an underscore. Test "t1" with variant "b" gives "t1_b", where home
            // and discovery would give "t1/b".
            userVariant == null -> DEFAULT_AB_TEST_VALUE
            else -> "${abTest.testName}_${userVariant.value}"
        }

    @VisibleForTesting
    fun getSearchUserVariant(abTest: ABTestConfig, rpCookie: String): AbTestVariant? {
        val abTestName = abTest.testName ?: return null

        // The stored preference selects the mode: "default" forces no variant, "remote_config"
        // runs cookie enrollment, and any other string picks the variant with that value. A string
        // that matches no variant gives null.
        val abUserGroupPreferences = abSearchPreferences.getAbTestVariant(abTestName)

        return when (abUserGroupPreferences) {
            // If the selected value is default, we don't need to do anything
            // Otherwise, do the enrollment logic to find the correct user variant
            "default" -> null
            "remote_config" -> {
                val variants = abTest.variants
                when {
                    variants.isNullOrEmpty() -> null
                    else -> abTest.variants?.firstOrNull {
                        it.isCurrentUserVariant(rpCookie)
                    }
                }
            }
            // Otherwise, return the corresponding variant data
            // of the group chosen in the preference manually
            else -> abTest.variants?.firstOrNull { it.value == abUserGroupPreferences }
        }
    }

    @VisibleForTesting
    fun AbTestVariant.isCurrentUserVariant(rpCookie: String): Boolean {
        // When start() or end() gives null, that side of the range is open.
        val start = start() ?: 0L
        val end = end() ?: Long.MAX_VALUE
        return try {
            // A cookie ending in "a3f" gives 0xa3f = 2623, and three hex digits span 0..4095. A
            // non-hex tail throws, is logged, and counts as no match.
            val variantRange = rpCookie.takeLast(3).toLong(16)
            start <= variantRange && variantRange <= end
        } catch (x: Exception) {
            Logger.e(x)
            false
        }
    }

    @VisibleForTesting
    fun isSearchAbTestEnabled(abTest: ABTestConfig): Boolean {
        val abTestName = abTest.testName ?: return false

        // RemoteConfig defers to the server flag, while Enable and Disable override it regardless
        // of the server.
        return when (abSearchPreferences.getAbTestEnablement(abTestName)) {
            AbTestEnablement.RemoteConfig -> abTest.enabled == true
            AbTestEnablement.Enable -> true
            AbTestEnablement.Disable -> false
        }
    }

    @VisibleForTesting
    fun isValidVariants(variants: List<AbTestVariant>?): Boolean {
        // No data
        if (variants.isNullOrEmpty()) {
            return false
        }

        // Required fields
        for (it in variants) {
            // Presence is checked on the properties, while the range check below uses start() and
            // end().
            if (it.start == null || it.end == null || it.value == null || it.abParam == null) {
                return false
            }
        }

        // Range order
        val pairs = variants.mapNotNull {
            val start = it.start()
            val end = it.end()
            if (start != null && end != null) {
                start to end
            } else {
                null
            }
        }
        // Both bounds are inclusive, matching isCurrentUserVariant. So 0..99 followed by 100..199
        // passes, but 0..100 followed by 100..199 fails because 100 >= 100. Gaps between ranges
        // are allowed.
        val sorted = pairs.sortedBy { it.first }
        // With a single variant this loop does not run, and any range passes.
        for (i in 0 until sorted.size - 1) {
            if (sorted[i].second >= sorted[i + 1].first) {
                return false
            }
        }

        // Pass
        return true
    }

    companion object {
        /**
         * This is also the group reported for users enrolled in no variant.
         */
        @VisibleForTesting
        const val DEFAULT_AB_TEST_VALUE = "default"
    }
}
