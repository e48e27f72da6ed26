/*
 * Registers the app-update-config objects with Dagger at activity scope. The helper is built from
 * a one-time snapshot of the app version, OS version and Wi-Fi state. The service is backed by the
 * network. The repository is built on the service binding from this same module, so asking for it
 * also creates the service. Context, IchibaClient and RequestQueue are taken from the enclosing
 * component.
 */
package jp.co.valvilio.ichiba.appupdateconfig.dagger

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.NetworkUtils
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigBuilder
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigHelper
import jp.co.valvilio.ichiba.appupdateconfig.AppUpdateConfigPreference
import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepository
import jp.co.valvilio.ichiba.appupdateconfig.repository.AppUpdateConfigRepositoryImpl
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigNetworkService
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService
import jp.co.valvilio.ichiba.appupdateconfig.version.Versions
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences

@Module
abstract class AppUpdateConfigModule {

    @Module
    companion object {

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideAppUpdateConfigHelper(context: Context): AppUpdateConfigHelper {
            val preference = AppUpdateConfigPreference(context)
            val appVersion = Versions.getReleaseVersionName(context)
            val osVersion = Versions.getOsVersion(context)
            // Wi-Fi state is read only when the helper is provided. Because the binding is
            // activity scoped, the builder keeps that value for the whole scope and does not see
            // later network changes.
            val isWifi = NetworkUtils.isWifiConnected(context)
            // The argument order sets builder.appVersion, builder.osVersion and builder.isWifi,
            // which the condition handlers read.
            val builder = AppUpdateConfigBuilder(appVersion, osVersion, isWifi)

            return AppUpdateConfigHelper(builder, preference, context)
        }

        @Provides
        @ActivityScope
        @JvmStatic
        fun provideAppUpdateConfigService(
                apiClient: IchibaClient,
                queue: RequestQueue,
                context: Context
        ): AppUpdateConfigService =
                AppUpdateConfigNetworkService(apiClient, queue, AppConfigPreferences(context))

        /**
         * The service argument is filled by provideAppUpdateConfigService above, so the repository
         * gets the activity-scoped instance.
         */
        @Provides
        @ActivityScope
        @JvmStatic
        fun provideAppUpdateConfigRepository(
                service: AppUpdateConfigService
        ): AppUpdateConfigRepository = AppUpdateConfigRepositoryImpl(service)
    }
}
