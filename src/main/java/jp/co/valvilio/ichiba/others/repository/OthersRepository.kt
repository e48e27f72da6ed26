/*
 * Exposes one operation that turns an OthersParam into a Single emitting an OthersItemResponse.
 */
package jp.co.valvilio.ichiba.others.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.others.api.OthersItemResponse
import jp.co.valvilio.ichiba.others.api.OthersParam

interface OthersRepository {

    fun getOthersItem(param: OthersParam): Single<OthersItemResponse>
}
