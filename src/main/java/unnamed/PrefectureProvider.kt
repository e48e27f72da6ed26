/*
 * Works out the signed-in member's prefecture and falls back to Prefecture.DEFAULT whenever it
 * cannot. getPrefecture runs inside inIO. A signed-out session returns the default without calling
 * any repository. Otherwise the code loads the prefecture list and the cached member info, then
 * looks up the member's prefecture code in that list.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.bff.memberinfo.MemberInfoParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.repository.memberinfo.MemberRepository
import jp.co.valvilio.ichiba.framework.api.repository.prefecture.PrefectureRepository
import jp.co.valvilio.ichiba.framework.authentication.SessionManager
import jp.co.valvilio.lib.coroutine.inIO

class PrefectureProvider(
    private val memberRepository: MemberRepository,
    private val prefectureRepository: PrefectureRepository,
    private val sessionManager: SessionManager,
) {

    suspend fun getPrefecture(): Prefecture {
        return inIO {
            if (!sessionManager.isLoggedIn()) {
                Prefecture.DEFAULT
            } else {
                // Any Throwable from either repository call is swallowed here, and the result is
                // DEFAULT.
                try {
                    val prefectures = prefectureRepository.getPrefectures(PrefectureParam())
                    val memberInfo =
                        memberRepository.getMemberInformationFromCache(MemberInfoParam())
                    val prefectureCode = memberInfo?.prefectureCode
                    // A null member info, a null code, a null list or a code with no match all
                    // fall through to DEFAULT.
                    prefectureCode?.let { prefectures?.getPrefecture(it) }
                        ?: Prefecture.DEFAULT
                } catch (e: Throwable) {
                    Prefecture.DEFAULT
                }
            }
        }
    }
}
