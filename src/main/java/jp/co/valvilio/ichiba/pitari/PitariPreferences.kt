/*
 * A preference handler keyed by the class name whose getters all return fixed values:
 * AppEnvironment, a RUNNING experiment, no override and home_screen, without reading any stored
 * preference.
 */
package jp.co.valvilio.ichiba.pitari

import android.content.Context
import unnamed.ExperimentRepositoryBase
import jp.co.valvilio.ichiba.common.PreferenceHandler

class PitariPreferences(
    context: Context
): PreferenceHandler(PitariPreferences::class.java.simpleName, context) {

    fun getEnvironment(): PitariEnvironment {
        return PitariEnvironment.AppEnvironment
    }

    fun getExperimentStatus(): ExperimentRepositoryBase.ExperimentStatus {
        return ExperimentRepositoryBase.ExperimentStatus.RUNNING
    }

    fun getOverride(): String? = null

    fun getDefaultScreen(): String = "home_screen"
}
