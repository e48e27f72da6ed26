package jp.co.valvilio.ichiba.pitari.dagger

import android.app.Application
import com.valvilio.pitari.presentation.Pitari
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.AppScope
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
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
        fun provideRepository(
            serviceNetwork: PitariServiceNetwork,
            serviceLocal: PitariServiceLocal,
            app: Application
        ): PitariRepository {
            // Each provider builds its own PitariPreferences on the application; with AppScope,
            // one repository serves the whole scope.
            return PitariRepositoryImpl(serviceNetwork, serviceLocal, PitariPreferences(app))
        }

        @Provides
        @AppScope
        @JvmStatic
        fun provideServiceLocal(app: Application): PitariServiceLocal {
            return PitariServiceLocal(PitariPreferences(app))
        }

        @Provides
        @AppScope
        @JvmStatic
        fun provideServiceNetwork(
            ratTracker: RatTracker,
            loginService: LoginService,
            app: Application
        ): PitariServiceNetwork {
            val appConfig = AppConfigPreferences(app)
            // The environment is read once, when this provider runs, so the scoped service keeps
            // the endpoint it was given.
            val environment = appConfig.getEnvironment()

            // Built from the environment's pitari endpoint and API key plus the experiment status,
            // which PitariPreferences always reports as RUNNING.
            val config = Pitari.b.a().apply {
                i(environment.pitari.endpoint)
                g(environment.pitari.apiKey)
                h(PitariPreferences(app).getExperimentStatus())
            }

            return PitariServiceNetwork(ratTracker, loginService, config)
        }
    }
}
