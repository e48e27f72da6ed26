package jp.co.valvilio.android.account.member;

import android.support.annotation.Nullable;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.async.ResponseListener;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListParam;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;

public class MemberInfoServiceMock implements MemberInfoService {

    MemberInfo memberInfo; // Non-empty object result
    /**
     * This field is private and set only here, so listeners always receive null while the method's
     * return value still carries memberInfo.
     */
    private boolean emptyResult = true;

    @Inject
    MemberInfoServiceMock() {
    }

    @Override
    public MemberInfo fetchMemberInfo(@Nullable ResponseListener<MemberInfo> listener,
            CouponSelectedListParam param) {
        Async.assertNotOnMainThread();
        if (listener != null) {
            // The listener is called synchronously on the worker thread, not posted to the main
            // thread.
            listener.onResponse(emptyResult ? null : memberInfo);
        }
        return memberInfo;
    }

    @Override
    public MemberBasicInfo fetchBasicInfo() {
        Async.assertNotOnMainThread();
        // Each call returns a new, unfilled object.
        return new MemberBasicInfo();
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }
}
