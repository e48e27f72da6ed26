/*
 * Chooses which MemberInfoService the app gets, based on a mock setting read from MockService.
 * When the setting is NONE the network service is handed out. For any other value the mock service
 * is handed out, after it has been given a fake member whose rank, name, gender and points all
 * follow from that value. Every provider is a singleton, so the choice and the fake member are
 * fixed once the graph first creates them.
 */
package jp.co.valvilio.android.account.member;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResponse;
import jp.co.valvilio.api.app.ichiba.model.CouponSelectedListResult;
import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.api.app.ichiba.model.MemberName;
import jp.co.valvilio.api.app.ichiba.model.MemberPoints;
import jp.co.valvilio.api.app.ichiba.model.type.GenderType;
import jp.co.valvilio.sdtd.mock.MockService;

/**
 * complete = false lets the module depend on bindings it does not provide, such as MockService.
 */
@Module(library = true, complete = false)
public class MemberInfoModule {

    /**
     * NONE selects the network service; each other value selects the mock service and one fake
     * member profile in buildMemberInfo.
     */
    public enum MemberInfoMockType {
        NONE,
        MEMBER_UNKNOWN,
        MEMBER_REGULAR,
        MEMBER_SILVER,
        MEMBER_GOLD,
        MEMBER_PLATINUM,
        MEMBER_DIAMOND,
    }

    /**
     * Provides member info service mock type
     *
     * @param mockService is the default mock service.
     * @return member info mock type
     */
    @Provides
    @Singleton
    MemberInfoMockType provideMockType(MockService mockService) {
        // NONE is passed as the default value for this setting.
        return mockService.getEnumValue("mock_member_info_service", MemberInfoMockType.NONE);
    }

    /**
     * Provides member info service
     *
     * @param networkService network service
     * @return member info service
     */
    @Provides
    @Singleton
    MemberInfoService provideMemberInfoService(
            MemberInfoMockType memberInfoMockType,
            @Named("network") Provider<MemberInfoService> networkService,
            @Named("mock") Provider<MemberInfoService> mockService) {
        // Only the chosen Provider's get is called, so this method never constructs the other
        // service.
        return memberInfoMockType == MemberInfoMockType.NONE ?
                networkService.get() :
                mockService.get();
    }

    /**
     * Provides the member info service for network
     *
     * @param serviceNetwork the member info service
     * @return the member info service
     */
    @Provides
    @Named("network")
    @Singleton
    MemberInfoService provideNetworkService(MemberInfoServiceNetwork serviceNetwork) {
        return serviceNetwork;
    }

    /**
     * Provides the mock member info service
     *
     * @param serviceMock the member info service mock
     * @return the member info service mock
     */
    @Provides
    @Named("mock")
    @Singleton
    MemberInfoService provideMockService(MemberInfoServiceMock serviceMock, MemberInfoMockType memberInfoMockType) {
        // The fake member is set before the service is returned, so callers never receive the mock
        // without data.
        serviceMock.setMemberInfo(buildMemberInfo(memberInfoMockType));
        return serviceMock;
    }

    private MemberInfo buildMemberInfo(MemberInfoMockType memberInfoMockType) {
        // These defaults cover NONE, which has no case below: level 0, UNKNOWN rank and MALE.
        String lastName = "";
        int level = 0;
        MemberRankType memberRank = MemberRankType.UNKNOWN;
        GenderType gender = GenderType.MALE;
        switch (memberInfoMockType) {
            case MEMBER_UNKNOWN:
                level = 0;
                lastName = "Unknown";
                memberRank = MemberRankType.UNKNOWN;
                gender = GenderType.FEMALE;
                break;
            case MEMBER_REGULAR:
                level = 1;
                lastName = "Regular";
                memberRank = MemberRankType.REGULAR;
                gender = GenderType.MALE;
                break;
            case MEMBER_SILVER:
                level = 2;
                lastName = "Silver";
                memberRank = MemberRankType.SILVER;
                gender = GenderType.FEMALE;
                break;
            case MEMBER_GOLD:
                level = 3;
                lastName = "Gold";
                memberRank = MemberRankType.GOLD;
                gender = GenderType.MALE;
                break;
            case MEMBER_PLATINUM:
                level = 4;
                lastName = "Platinum";
                memberRank = MemberRankType.PLATINUM;
                gender = GenderType.FEMALE;
                break;
            case MEMBER_DIAMOND:
                level = 5;
                lastName = "Diamond";
                memberRank = MemberRankType.DIAMOND;
                gender = GenderType.MALE;
                break;
        }
        // Example: MEMBER_SILVER gives level 2, so 200 fixed, 100 limited and 20 temporary points,
        // the names Member and Silver, FEMALE and zero coupons.
        return MemberInfo.create(buildPoints(level, memberRank), buildMemberName(lastName), buildCouponResult(0), buildBasicInfo(gender));
    }

    private MemberPoints buildPoints(int level, MemberRankType memberRank) {
        MemberPoints memberPoints = new MemberPoints();
        // Points scale with level; cash and future points are never set here and keep whatever
        // MemberPoints holds by default.
        memberPoints.setFixedPoint(100 * level);
        memberPoints.setLimitedPoint(50 * level);
        memberPoints.setTemporaryPoint(10 * level);
        // Stores the rank's tag, which MemberInfo.getRank maps back through
        // MemberRankType.getMemberRank.
        memberPoints.setRank(memberRank.getTag());
        return memberPoints;
    }

    private MemberName buildMemberName(String lastName) {
        MemberName memberName = new MemberName();
        memberName.setFirstName("Member");
        memberName.setLastName(lastName);
        return memberName;
    }

    private CouponSelectedListResult buildCouponResult(int count) {
        CouponSelectedListResult couponListResult = new CouponSelectedListResult();
        // The response must be set before setCount, because the count is written through
        // getResponse; countLimited is left unset.
        couponListResult.setResponse(new CouponSelectedListResponse());
        couponListResult.getResponse().setCount(count);
        return couponListResult;
    }

    private MemberBasicInfo buildBasicInfo(GenderType gender) {
        MemberBasicInfo basicInfo = new MemberBasicInfo();
        basicInfo.setGender(gender);
        return basicInfo;
    }
}
