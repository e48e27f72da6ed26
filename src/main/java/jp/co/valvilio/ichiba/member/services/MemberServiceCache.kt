/*
 * Caches member info one section at a time. put saves each requested, present, non-error section
 * under its own key, and getMemberInfo reads the two sections back separately with a ttl. Keys
 * combine the tag, one shared param key and the section name, so include flags never change which
 * entry is used. filterValidSections decides which sections a write keeps.
 */
package jp.co.valvilio.ichiba.member.services

import androidx.annotation.VisibleForTesting

import io.reactivex.Single

import jp.co.valvilio.ichiba.bff.memberinfo.BaseModel
import jp.co.valvilio.ichiba.bff.memberinfo.Body
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoResponse
import jp.co.valvilio.ichiba.bff.memberinfo.MemberPointInfo
import jp.co.valvilio.ichiba.bff.memberinfo.MemberPointInvestInfo
import jp.co.valvilio.ichiba.common.cache.CacheManager
import jp.co.valvilio.ichiba.common.cache.CachePreferences
import jp.co.valvilio.ichiba.common.cache.CoreCacheService
import jp.co.valvilio.sdtd.user.LoginService

class MemberServiceCache(
    loginService: LoginService,
    cachePreferences: CachePreferences,
    cacheManager: CacheManager
) : CoreCacheService(
    loginService,
    cachePreferences,
    cacheManager
), MemberService {


    /**
     * Keeps a section only when its flag is true and its model is non-null with isError() false;
     * e.g. memberPointInfo flagged true and valid, with invest flagged false, yields one entry.
     */
    @VisibleForTesting
    fun filterValidSections(
        param: MemberInfoParam,
        memberInfoResponse: MemberInfoResponse?
    ): Map<String, Pair<Boolean?, BaseModel?>> {

        val map = mapOf(
            SECTION_MEMBER_POINT_INFO to (param.includeMemberPointInfo to memberInfoResponse?.body?.memberPointInfo),
            SECTION_MEMBER_POINT_INVEST_INFO to (param.includeMemberPointInvestInfo to memberInfoResponse?.body?.memberPointInvestInfo)
        )

        val result = mutableMapOf<String, Pair<Boolean?, BaseModel?>>()
        for (entry in map) {
            if (entry.value.first == true && entry.value.second?.isError() == false) {
                result[entry.key] = entry.value
            }
        }
        return result
    }

    // every MemberInfoParam shares one key; sections are told apart by createSectionKey
    override fun buildParamKey(param: Any): String {
        // A default-built param makes writes with both flags and reads with any flags land on the
        // same key.
        val key = if (param is MemberInfoParam) {
            MemberInfoParam.Builder().build()
        } else {
            param
        }
        return super.buildParamKey(key)
    }

    override fun put(tag: String, param: Any, response: Any) {
        if (param is MemberInfoParam && response is MemberInfoResponse) {
            // A response without a body saves nothing and leaves the group untouched.
            val body = response.body ?: return
            // Keys from getCachedKeys(param) are extended with each saved section key and then
            // passed to updateGroup.
            val validKeys = getCachedKeys(param)

            val validSections = filterValidSections(param, response)

            for ((section, sectionAndModel) in validSections) {
                val key = createSectionKey(tag, param, section)
                val model = sectionAndModel.second ?: continue
                validKeys.add(key)
                cacheManager.save(key, model)

            }
            // The group is rewritten only when at least one section passed the filter.
            if (validSections.isNotEmpty()) {
                updateGroup(param, validKeys)
            }
        }
    }

    /**
     * Appends an underscore and the section name to the base cache key for the tag and normalized
     * param, e.g. suffix _memberPointInfo.
     */
    fun createSectionKey(tag: String, param: MemberInfoParam, section: String): String {
        return "${super.buildCacheKey(tag, buildParamKey(param))}_$section"
    }

    fun getMemberInfo(
        tag: String,
        ttl: Long,
        param: MemberInfoParam
    ): Single<MemberInfoResponse> {
        // Single.just makes both cache reads run when this method is called, not on subscription;
        // both sections are read whatever the param's flags, since the key ignores them.
        return Single.just(
            MemberInfoResponse(
                body = Body(
                    memberPointInfo = cacheManager.getCachedValue(
                        createSectionKey(tag, param, SECTION_MEMBER_POINT_INFO),
                        ttl,
                        MemberPointInfo::class.java
                    ),
                    memberPointInvestInfo = cacheManager.getCachedValue(
                        createSectionKey(tag, param, SECTION_MEMBER_POINT_INVEST_INFO),
                        ttl,
                        MemberPointInvestInfo::class.java
                    )
                )
            )
        )
    }

    companion object {
        private const val SECTION_MEMBER_POINT_INFO = "memberPointInfo"
        private const val SECTION_MEMBER_POINT_INVEST_INFO = "memberPointInvestInfo"
    }
}
