/*
 * Declares member info loading, either as a Single that may mix cache and network data or
 * synchronously from cache alone; the companion holds cache tags.
 */
package jp.co.valvilio.ichiba.member.repository

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse

import kotlin.jvm.JvmField

@Suppress("TooManyFunctions")
interface MemberRepository {
    fun getMemberInfo(tag: String, param: MemberInfoParam, forceRefresh: Boolean):
            Single<MemberInfoResponse>

    fun getMemberInfoFromCache(param: MemberInfoParam): MemberInfoResponse?

    companion object {
        @JvmField
        val TAG = MemberRepository::class.java.simpleName
        // Cache tag under which every network result is also stored.
        @JvmField
        val TAG_24 = MemberRepository::class.java.simpleName + "24"
    }
}
