/*
 * Wires the event-settings feature for Dagger: the settings manager gets a repository, which
 * combines a network service built on the API client and Volley queue with a cache service. The
 * providers sit in a companion object marked JvmStatic so Dagger can call them as static methods.
 * Context, the client, the queue, the login service and the cache provider must be bound elsewhere
 * in the graph.
 */
package jp.co.valvilio.ichiba.event.dagger

import android.content.Context
import com.android.volley.RequestQueue
import dagger.Module
import dagger.Provides
import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CacheProvider
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences
import jp.co.valvilio.ichiba.event.EventSettingsManager
import jp.co.valvilio.ichiba.event.EventSettingsManagerImpl
import jp.co.valvilio.ichiba.event.repository.EventRepository
import jp.co.valvilio.ichiba.event.repository.EventRepositoryImpl
import jp.co.valvilio.ichiba.event.services.EventServiceCache
import jp.co.valvilio.ichiba.event.services.EventServiceNetwork
import jp.co.valvilio.sdtd.user.LoginService

@Module
abstract class EventModule {

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideEventSettingsManager(
            context: Context,
            eventRepository: EventRepository
        ): EventSettingsManager {
            return EventSettingsManagerImpl(eventRepository, context)
        }

        @JvmStatic
        @Provides
        fun provideEventRepository(
            serviceNetwork: EventServiceNetwork,
            serviceCache: EventServiceCache
        ): EventRepository {
            return EventRepositoryImpl(serviceNetwork, serviceCache)
        }

        @JvmStatic
        @Provides
        fun provideEventServiceNetwork(
            apiClient: IchibaClient,
            queue: RequestQueue
        ): EventServiceNetwork {
            return EventServiceNetwork(apiClient, queue)
        }

        @JvmStatic
        @Provides
        fun provideEventServiceCache(
            context: Context,
            loginService: LoginService,
            cacheProvider: CacheProvider
        ): EventServiceCache {
            // The preferences store and the cache manager are both created with the name
            // "EventSettings". The app config preferences are passed in so the cache service can
            // build its key from the configured environment.
            return EventServiceCache(
                loginService,
                CachePreferences(context, "EventSettings"),
                CacheManager(cacheProvider, "EventSettings", true, true),
                AppConfigPreferences(context)
            )
        }
    }
}
