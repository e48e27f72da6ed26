/*
 * Resolves the current user's prefecture: the member's cached prefecture when logged in, otherwise
 * a default. Also offers a direct lookup by code.
 */
package jp.co.valvilio.android.prefecture.provider

import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.member.repository.MemberRepository
import jp.co.valvilio.sdtd.user.LoginService

class DefaultPrefectureProvider(
    private val loginService: LoginService,
    private val memberRepository: MemberRepository,
    private val prefectureProvider: PrefectureProvider
) {
    fun getCurrentPrefecture(): PrefectureProvider.Prefecture {
        // Logged-out users always get the default, and no cache read happens.
        return if (!loginService.isLoggedIn) PrefectureProvider.DEFAULT_PREFECTURE else runCatching {
            // Only cached member info is read, so a cache miss falls back to the default rather
            // than fetching.
            memberRepository.getMemberInfoFromCache(MemberInfoParam())?.let { member ->
                val code = member.prefectureCode
                // An exception from this lookup or the cache read is logged and replaced by the
                // default.
                val name = prefectureProvider.getPrefecture(code).prefectureName
                PrefectureInfo.create(code, name)
            } ?: PrefectureProvider.DEFAULT_PREFECTURE
        }.onFailure { error -> Logger.error(error) }.getOrDefault(PrefectureProvider.DEFAULT_PREFECTURE)
    }

    /**
     * Delegates straight through, without the login check or exception handling above.
     */
    fun getPrefectureByCode(prefectureCode: Int): PrefectureProvider.Prefecture? =
        prefectureProvider.getPrefecture(prefectureCode)
}
