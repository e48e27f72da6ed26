/*
 * Declares the contract for loading common config: a Flow-based load, and a synchronous lookup
 * that yields null instead of failing.
 */
package jp.co.valvilio.ichiba.commonconfig.repository

import jp.co.valvilio.ichiba.api.commonconfig.request.CommonConfigParam
import jp.co.valvilio.ichiba.api.commonconfig.response.CommonConfig

import kotlin.jvm.JvmField

import kotlinx.coroutines.flow.Flow

interface CommonConfigRepository {

    fun loadCommonConfig(tag: String, requestParam: CommonConfigParam): Flow<CommonConfig>
    fun loadCommonConfigOrNull(tag: String, requestParam: CommonConfigParam): CommonConfig?

    companion object {
        // Exposed as a static Java field holding the interface's simple name.
        @JvmField
        val simpleName: String = CommonConfigRepository::class.java.simpleName
    }
}
