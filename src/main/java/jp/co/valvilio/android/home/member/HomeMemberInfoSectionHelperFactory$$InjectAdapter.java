/*
 * Dagger binding that builds HomeMemberInfoSectionHelperFactory. The linker first calls attach,
 * which looks up bindings for the Provider-wrapped login, member info, point rate and environment
 * services. get then asks each of those bindings for its provider and passes the four providers to
 * the factory constructor. getDependencies reports the same four bindings so the graph can link
 * and check them. get relies on attach having run, because the binding fields stay null until
 * then.
 */
package jp.co.valvilio.android.home.member;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.android.superpoint.service.PointRateService;
import jp.co.valvilio.sdtd.user.LoginService;

public final class HomeMemberInfoSectionHelperFactory$$InjectAdapter extends Binding<HomeMemberInfoSectionHelperFactory> implements Provider<HomeMemberInfoSectionHelperFactory> {
    private Binding<Provider<LoginService>> loginServiceBinding;
    private Binding<Provider<MemberInfoService>> memberInfoServiceBinding;
    private Binding<Provider<PointRateService>> pointRateServiceBinding;
    private Binding<Provider<Environment>> environmentBinding;

    public HomeMemberInfoSectionHelperFactory$$InjectAdapter() {
        // Passes the provide key and members key under which the graph finds this binding; the
        // false flag leaves it unscoped, so each get call builds a new factory.
        super("jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory", "members/jp.co.valvilio.android.home.member.HomeMemberInfoSectionHelperFactory", false, HomeMemberInfoSectionHelperFactory.class);
    }

    @Override // dagger.internal.Binding
    public void attach(Linker linker) {
        // Requesting Provider keys rather than the services themselves lets the factory put off
        // obtaining each service until it builds a helper.
        this.loginServiceBinding = (Binding<Provider<LoginService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.sdtd.user.LoginService>", HomeMemberInfoSectionHelperFactory.class, getClass().getClassLoader());
        this.memberInfoServiceBinding = (Binding<Provider<MemberInfoService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.account.member.MemberInfoService>", HomeMemberInfoSectionHelperFactory.class, getClass().getClassLoader());
        this.pointRateServiceBinding = (Binding<Provider<PointRateService>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.superpoint.service.PointRateService>", HomeMemberInfoSectionHelperFactory.class, getClass().getClassLoader());
        this.environmentBinding = (Binding<Provider<Environment>>) linker.requestBinding("javax.inject.Provider<jp.co.valvilio.android.config.environment.Environment>", HomeMemberInfoSectionHelperFactory.class, getClass().getClassLoader());
    }

    @Override // dagger.internal.Binding, javax.inject.Provider
    public HomeMemberInfoSectionHelperFactory get() {
        return new HomeMemberInfoSectionHelperFactory(this.loginServiceBinding.get(), this.memberInfoServiceBinding.get(), this.pointRateServiceBinding.get(), this.environmentBinding.get());
    }

    @Override // dagger.internal.Binding
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Lists exactly the four bindings requested in attach, all as get dependencies, because
        // the factory has no injected fields.
        getBindings.add(this.loginServiceBinding);
        getBindings.add(this.memberInfoServiceBinding);
        getBindings.add(this.pointRateServiceBinding);
        getBindings.add(this.environmentBinding);
    }
}
