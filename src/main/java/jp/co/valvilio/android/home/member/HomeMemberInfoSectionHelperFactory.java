/*
 * Holds providers for the login, member info, point rate and environment services. On each create
 * call it pulls a value from every provider and combines them with the caller's context, callback
 * and logged-out flag to build a HomeMemberInfoSectionHelper.
 */
package jp.co.valvilio.android.home.member;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger injection based factory to create {@link HomeMemberInfoSectionHelper}
 */
public final class HomeMemberInfoSectionHelperFactory {

    /**
     * Kept as providers so the services are resolved when create runs, not when the factory is
     * injected.
     */
    private final Provider<LoginService> loginService;
    private final Provider<MemberInfoService> memberInfoService;
    private final Provider<PointRateService> pointRateService;
    private final Provider<Environment> environment;

    @Inject
    public HomeMemberInfoSectionHelperFactory(
            Provider<LoginService> loginService,
            Provider<MemberInfoService> memberInfoService,
            Provider<PointRateService> pointRateService,
            Provider<Environment> environment) {
        this.loginService = loginService;
        this.memberInfoService = memberInfoService;
        this.pointRateService = pointRateService;
        this.environment = environment;
    }

    public HomeMemberInfoSectionHelper create(
            Context context, HomeMemberInfoSectionHelper.HomeMemberInfoHelperCallback callback,
            boolean showLoggedOut) {
        // Each provider is asked again on every call, so whether helpers share service instances
        // depends on how those services are bound.
        return new HomeMemberInfoSectionHelper(
                loginService.get(), memberInfoService.get(),
                pointRateService.get(), environment.get(), context,
                callback, showLoggedOut);
    }

}
