package jp.co.valvilio.android.account.member;

import android.support.annotation.Nullable;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.android.common.async.ResponseListener;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListParam;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;

/**
 * Service retrieving info about a member.
 */
public interface MemberInfoService {

    /**
     * Gets the complete member info (coupon, points).
     *
     * @param couponListParams the coupon list params
     * @return the member info
     */
    MemberInfo fetchMemberInfo(@Nullable ResponseListener<MemberInfo> mResponseListener, CouponSelectedListParam couponListParams) throws Exception, BlockingOperationOnMainThreadException;

    /**
     * Takes no listener, so the result comes back only as the return value. Declares the same two
     * exceptions as fetchMemberInfo.
     */
    MemberBasicInfo fetchBasicInfo() throws Exception, BlockingOperationOnMainThreadException;
}
