/*
 * Implements HelpRepository by handing getHelp to a RepositoryHelper that knows only the local
 * help service. The call runs inside inIO and uses the Local cache strategy, so the local
 * service's getHelpItems builds the response.
 */
package jp.co.valvilio.ichiba.framework.api.repository.help

import jp.co.valvilio.ichiba.framework.api.local.help.HelpParam
import jp.co.valvilio.ichiba.framework.api.local.help.HelpResponse
import jp.co.valvilio.ichiba.framework.api.service.help.HelpService
import jp.co.valvilio.ichiba.framework.api.service.help.HelpServiceLocal
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class HelpRepositoryImpl(
    localService: HelpServiceLocal,
) : HelpRepository {

    /**
     * The helper is built with a single mapping, DataSource.Local to the injected local service.
     */
    private val helpRepositoryHelper: RepositoryHelper<HelpService> = repositoryHelperOf(
        DataSource.Local to localService,
    )

    override suspend fun getHelp(param: HelpParam): HelpResponse = inIO {
        helpRepositoryHelper.execute(
            cacheStrategy = CacheStrategy.Local,
            retrievalAction = {
                it.getHelpItems(param)
            },
            cacheAction = { _, _ ->
                // Nothing is persisted.
            },
        )!!
    }
}
