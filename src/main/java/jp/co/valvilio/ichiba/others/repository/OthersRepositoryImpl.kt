/*
 * Registers the local service with a RepositoryHelper under DataSource.Local. Each call then runs
 * the helper with CacheStrategy.Local and turns the ObservableSource it returns into a Single for
 * callers.
 */
package jp.co.valvilio.ichiba.others.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.common.repository.CacheStrategy
import jp.co.valvilio.ichiba.common.repository.DataSource
import jp.co.valvilio.ichiba.common.repository.rx.RepositoryHelper
import jp.co.valvilio.ichiba.others.api.OthersItemResponse
import jp.co.valvilio.ichiba.others.api.OthersParam
import jp.co.valvilio.ichiba.others.services.OthersService
import jp.co.valvilio.ichiba.others.services.OthersServiceLocal

class OthersRepositoryImpl(
    localService: OthersServiceLocal
) : OthersRepository {

    private val othersServiceHelper: RepositoryHelper<OthersService> =
        RepositoryHelper<OthersService>().apply {
            register(DataSource.Local, localService)
        }

    override fun getOthersItem(param: OthersParam): Single<OthersItemResponse> {
        return Single.fromObservable(othersServiceHelper.execute(CacheStrategy.Local, {
            // The first lambda blocks on the service's Single so the helper gets a plain value.
            // The second lambda ignores both its arguments.
            it.getOthersItems(param).blockingGet()
        }, { _, _ -> }))
    }
}
