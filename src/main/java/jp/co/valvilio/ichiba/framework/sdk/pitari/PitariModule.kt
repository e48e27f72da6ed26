package jp.co.valvilio.ichiba.framework.sdk.pitari

import android.content.Context
import unnamed.ExperimentRepository
import unnamed.ExperimentRepositoryBase

/**
 * Provides the Pitari SDK's repository, which the SDK's init provider sets up at process start.
 */
object PitariModule {

    fun providePitari(context: Context): ExperimentRepositoryBase =
        checkNotNull(ExperimentRepository.instance) { "Pitari is not initialized" }
}
