/*
 * Holds process-wide tracking state in a singleton. The latest referrer and the app locale each
 * sit behind synchronized accessors that log every write. The A/B test environments live in a
 * StateFlow, and readers suspend on it until a list has been set.
 */
package jp.co.valvilio.ichiba.framework.tracking

import java.util.Locale

import jp.co.valvilio.ichiba.framework.api.www.config.abtest.ABTestEnvironment
import jp.co.valvilio.lib.logger.Logger
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

@IgnoreTestReportGenerated("There is nothing to test")
object TrackingState {
    @get:Synchronized
    @set:Synchronized
    var latestReferrer: String = ""
        set (value) {
            Logger.d("set latestReferrer $value")
            field = value
        }

    @get:Synchronized
    @set:Synchronized
    var appLocale: String = Locale.JAPAN.toLanguageTag().replace("-", "_")
        set (value) {
            Logger.d("set appLocale $value")
            field = value
        }

    private val _abTestEnvironments = MutableStateFlow<List<ABTestEnvironment>?>(null)

    /**
     * The flow starts as null, so callers suspend until setAbTestEnvironments emits a list; after
     * that, each call returns the latest list at once.
     */
    suspend fun getAbTestEnvironments() = _abTestEnvironments.filterNotNull().firstOrNull()

    suspend fun setAbTestEnvironments(environments: List<ABTestEnvironment>) {
        _abTestEnvironments.emit(environments)
    }
}
