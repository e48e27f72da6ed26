/*
 * This is the common type that RepositoryHelper is parameterized with, and the local asset reader
 * implements it.
 */
package jp.co.valvilio.ichiba.others.services

import io.reactivex.Single
import jp.co.valvilio.ichiba.others.api.OthersItemResponse
import jp.co.valvilio.ichiba.others.api.OthersParam

interface OthersService {

    fun getOthersItems(param: OthersParam): Single<OthersItemResponse>
}
