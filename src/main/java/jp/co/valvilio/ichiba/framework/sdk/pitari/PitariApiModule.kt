package jp.co.valvilio.ichiba.framework.sdk.pitari

import jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepository
import jp.co.valvilio.ichiba.framework.sdk.pitari.repository.PitariRepositoryImpl
import jp.co.valvilio.ichiba.framework.sdk.pitari.service.PitariServiceNetwork
import unnamed.ExperimentRepositoryBase

/**
 * Pitari has a network source only; nothing is cached.
 */
object PitariApiModule {

    fun providePitariRepository(networkService: PitariServiceNetwork): PitariRepository =
        PitariRepositoryImpl(networkService)

    fun providePitariServiceNetwork(pitari: ExperimentRepositoryBase): PitariServiceNetwork =
        PitariServiceNetwork(pitari)
}
