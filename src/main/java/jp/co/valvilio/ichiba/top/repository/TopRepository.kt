/*
 * Contract for loading home screen data as an RxJava Single that emits one response per request.
 */
package jp.co.valvilio.ichiba.top.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.bff.home.HomeScreenParam
import jp.co.valvilio.ichiba.bff.home.HomeScreenResponse

interface TopRepository {
    fun fetchHomeScreen(tag: String, param: HomeScreenParam): Single<HomeScreenResponse>
}
