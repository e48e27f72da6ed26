/*
 * Builds the SearchParam that starts a search and picks its prefecture code and name. The param
 * begins with code 13 and the name PrefectureProvider returns for it. Only when LoginService
 * reports a login does it fetch the member's info, blocking until it arrives, and take that
 * member's code and name instead. Any exception on the member path is logged, and the param is
 * still returned.
 */
package jp.co.valvilio.android.common.factory;

import javax.inject.Inject;

import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.ichiba.bff.memberinfo.MemberInfoParam;
import jp.co.valvilio.ichiba.logger.Logger;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.ichiba.viewmodels.common.FactoryManager;
import jp.co.valvilio.ichiba.viewmodels.search.models.SearchParam;
import jp.co.valvilio.sdtd.user.LoginService;

public class FactoryManagerImpl implements FactoryManager {

    public LoginService loginService;

    public MemberRepository memberRepository;

    public PrefectureProvider prefectureProvider;

    @Inject
    public FactoryManagerImpl(LoginService loginService,
            MemberRepository memberRepository,
            PrefectureProvider prefectureProvider) {
        this.loginService = loginService;
        this.memberRepository = memberRepository;
        this.prefectureProvider = prefectureProvider;
    }

    @Override
    public SearchParam createSearchParam() {
        SearchParam param = new SearchParam();
        // default prefecture code, replaced by the member's one when logged in
        param.setPrefectureCode(13);
        param.setPrefectureName(prefectureProvider.getPrefecture(13).getPrefectureName());

        if (loginService.isLoggedIn()) {
            try {
                // blockingGet waits on the calling thread and rethrows a failed fetch as an
                // exception, which the catch below absorbs.
                int memberLocationCode = memberRepository
                        .getMemberInfo(MemberRepository.TAG, new MemberInfoParam(), false)
                        .blockingGet().getPrefectureCode();
                param.setPrefectureCode(memberLocationCode);
                param.setPrefectureName(prefectureProvider.getPrefecture(memberLocationCode).getPrefectureName());
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        return param;
    }

}
