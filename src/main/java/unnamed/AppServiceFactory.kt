/*
 * Builds a URL handler through a companion factory, which passes the context, config cache,
 * navigator factory, activity state provider and tracking repository straight into a new
 * UniversalConciergeUrlHandler in the same order. The abstract class itself declares no members,
 * so it is used only through this companion.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.repository.tracking.TrackingRepository
import jp.co.valvilio.ichiba.framework.api.service.config.ConfigServiceCache
import jp.co.valvilio.ichiba.framework.app.ActivityStateProvider
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory

abstract class AppServiceFactory {

    companion object {

        /**
         * Each call builds a new handler, and callers see only the UrlHandler type.
         */
        fun create(
            context: Context,
            configServiceCache: ConfigServiceCache,
            navigatorFactory: NavigatorFactory,
            activityStateProvider: ActivityStateProvider,
            trackingRepository: TrackingRepository
        ): UrlHandler = UniversalConciergeUrlHandler(
            context,
            configServiceCache,
            navigatorFactory,
            activityStateProvider,
            trackingRepository
        )
    }
}
