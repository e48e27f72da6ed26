/*
 * The companion provides the app-scoped Pitari repository and both services. The repository
 * combines the network service, the local service and a new PitariPreferences. The network service
 * wraps the SDK's Pitari instance, after its experiment status is set, together with the tracker
 * and login service.
 */
package jp.co.valvilio.ichiba.pitari.dagger

import android.app.Application
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.framework.sdk.pitari.PitariModule as PitariSdkModule
import jp.co.valvilio.ichiba.pitari.PitariPreferences
import jp.co.valvilio.ichiba.pitari.repository.PitariRepository
import jp.co.valvilio.ichiba.pitari.repository.PitariRepositoryImpl
import jp.co.valvilio.ichiba.pitari.services.PitariServiceLocal
import jp.co.valvilio.ichiba.pitari.services.PitariServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

@Module
abstract class PitariModule {

    @Module
    companion object {

        @Provides
        @AppScope
        @JvmStatic
        fun providePitariRepository(
            serviceNetwork: PitariServiceNetwork,
            serviceLocal: PitariServiceLocal,
            app: Application
        ): PitariRepository {
            return PitariRepositoryImpl(serviceNetwork, serviceLocal, PitariPreferences(app))
        }

        @Provides
        @AppScope
        @JvmStatic
        fun providePitariServiceLocal(app: Application): PitariServiceLocal {
            // Each provider builds its own PitariPreferences instance. Their shown getters return
            // constants, so the instances agree.
            return PitariServiceLocal(PitariPreferences(app))
        }

        @Provides
        @AppScope
        @JvmStatic
        fun providePitariServiceNetwork(
            ratTracker: RatTracker,
            loginService: LoginService,
            app: Application
        ): PitariServiceNetwork {
            // The SDK's repository, which its init provider set up at process start with the
            // endpoint and organization of the app's settings; the experiment status comes from
            // PitariPreferences, which always reports RUNNING.
            val config = PitariSdkModule.providePitari(app).apply {
                setExperimentStatus(PitariPreferences(app).getExperimentStatus())
            }

            return PitariServiceNetwork(ratTracker, loginService, config)
        }
    }
}
