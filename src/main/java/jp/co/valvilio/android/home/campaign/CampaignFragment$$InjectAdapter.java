/*
 * Wires CampaignFragment into Dagger's object graph. attach resolves a binding for each of the
 * five field-injected services and the members binding of HomeTabTrackingFragment. getDependencies
 * reports those bindings to the graph. get builds a fragment with its no-argument constructor and
 * then calls injectMembers, which fills the fields and hands off to the superclass binding. attach
 * has to run before get or injectMembers, because until then every Binding field is null.
 */
package jp.co.valvilio.android.home.campaign;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.account.member.MemberInfoService;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.android.home.HomeTrackingManager;
import jp.co.valvilio.android.home.banner.service.BannerManager;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A binding between {@link CampaignFragment} 's members and the Dagger objects graph.
 */
public final class CampaignFragment$$InjectAdapter extends Binding<CampaignFragment>
        implements MembersInjector<CampaignFragment>, Provider<CampaignFragment> {
    private Binding<BannerManager> bannerManager;
    private Binding<MemberInfoService> memberInfoService;
    private Binding<LoginService> loginService;
    private Binding<BannerImageRowAdapterFactory> adapterFactory;
    private Binding<HomeTrackingManager> homeTrackingManager;
    private Binding<HomeTabTrackingFragment> supertype;

    public CampaignFragment$$InjectAdapter() {
        // The first key is the provider key and the second is the members-injection key;
        // NOT_SINGLETON makes each get() call build a new fragment.
        super("jp.co.valvilio.android.home.campaign.CampaignFragment",
                "members/jp.co.valvilio.android.home.campaign.CampaignFragment",
                NOT_SINGLETON, CampaignFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        bannerManager = (Binding<BannerManager>) linker.requestBinding("jp.co.valvilio.android.home.banner.service.BannerManager", CampaignFragment.class, getClass().getClassLoader());
        memberInfoService = (Binding<MemberInfoService>) linker.requestBinding("jp.co.valvilio.android.account.member.MemberInfoService", CampaignFragment.class, getClass().getClassLoader());
        loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", CampaignFragment.class, getClass().getClassLoader());
        adapterFactory = (Binding<BannerImageRowAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.home.campaign.BannerImageRowAdapterFactory", CampaignFragment.class, getClass().getClassLoader());
        homeTrackingManager = (Binding<HomeTrackingManager>) linker.requestBinding("jp.co.valvilio.android.home.HomeTrackingManager", CampaignFragment.class, getClass().getClassLoader());
        // The superclass is requested by its members key, so only its field injection is resolved
        // here and not a provider for HomeTabTrackingFragment itself.
        supertype = (Binding<HomeTabTrackingFragment>) linker.requestBinding("members/jp.co.valvilio.android.home.HomeTabTrackingFragment", CampaignFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        // Every binding goes into injectMembers and none into get, because the fragment is created
        // with its no-argument constructor and all of its dependencies arrive through fields.
        injectMembers.add(bannerManager);
        injectMembers.add(memberInfoService);
        injectMembers.add(loginService);
        injectMembers.add(adapterFactory);
        injectMembers.add(homeTrackingManager);
        injectMembers.add(supertype);
    }

    @Override
    public CampaignFragment get() {
        CampaignFragment result = new CampaignFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CampaignFragment object) {
        object.bannerManager = bannerManager.get();
        object.memberInfoService = memberInfoService.get();
        object.loginService = loginService.get();
        object.adapterFactory = adapterFactory.get();
        object.homeTrackingManager = homeTrackingManager.get();
        // The superclass fields are injected after this class's own fields, using the same object.
        supertype.injectMembers(object);
    }

}
