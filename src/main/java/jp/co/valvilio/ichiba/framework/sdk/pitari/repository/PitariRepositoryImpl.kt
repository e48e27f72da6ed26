/*
 * Routes the Pitari operations to a network service through a RepositoryHelper that has only the
 * Network data source registered. Each method passes the helper CacheStrategy.Network, a lambda
 * that calls the matching service method, and a callback that ignores the source and data it
 * receives. Every method except invalidateCacheInNextFetch wraps that call in inIO.
 */
package jp.co.valvilio.ichiba.framework.sdk.pitari.repository

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.sdk.pitari.experiments.ExperimentsParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.kpievent.KpiEventParam
import jp.co.valvilio.ichiba.framework.sdk.pitari.service.PitariServiceNetwork
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class PitariRepositoryImpl constructor(networkService: PitariServiceNetwork) : PitariRepository {

    /**
     * Only DataSource.Network is registered, and it is mapped to the injected service.
     */
    private val pitariRepositoryHelper: RepositoryHelper<PitariServiceNetwork> =
        repositoryHelperOf(
            DataSource.Network to networkService,
        )

    override suspend fun fetchExperiments(param: ExperimentsParam): Boolean {
        return inIO {
            // The !! turns a null result from execute into a NullPointerException.
            pitariRepositoryHelper.execute(
                CacheStrategy.Network,
                {
                    it.fetchExperiments(param)
                },
                { source, data -> }
            )!!
        }
    }

    override suspend fun <T : Parcelable> getContent(featureKey: String?, clazz: Class<T>): T? {
        return inIO {
            pitariRepositoryHelper.execute(
                CacheStrategy.Network,
                {
                    // Falls back to the default feature key when none is given
                    it.getContent(featureKey ?: "home_screen_2", clazz)
                },
                { source, data -> }
            )
        }
    }

    override suspend fun invalidateCacheInNextFetch() {
        // Unlike the other three methods, this call is not wrapped in inIO.
        pitariRepositoryHelper.execute(
            CacheStrategy.Network,
            {
                it.invalidateCacheInNextFetch()
            },
            { source, data -> }
        )
    }

    override suspend fun sendKpiEvent(param: KpiEventParam) {
        inIO {
            // The explicit Unit type argument fixes the helper's result type, since the value is
            // discarded.
            pitariRepositoryHelper.execute<Unit>(
                CacheStrategy.Network,
                {
                    it.sendKpiEvent(param)
                },
                { source, data -> }
            )
        }
    }
}
