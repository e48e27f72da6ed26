/*
 * Provides PurchaseHistoryListFragment to Dagger 1's object graph. attach asks the Linker for one
 * binding per injected field, plus a members-only binding for HomeTabTrackingFragment.
 * getDependencies reports all of these as members-injection dependencies. injectMembers copies
 * each binding's instance into the fragment's package-visible field of the same name, then hands
 * the same object to the superclass binding. get builds a fresh fragment with the no-argument
 * constructor and runs that same injection, so attach must have run before get or injectMembers,
 * because every binding field is null until then.
 */
package jp.co.valvilio.android.purchasehistory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.task.ItemDetailSearchTaskFactory;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.android.item.repository.ItemDetailDataManager;
import jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger generated code.
 */
public final class PurchaseHistoryListFragment$$InjectAdapter extends Binding<PurchaseHistoryListFragment>
        implements MembersInjector<PurchaseHistoryListFragment>, Provider<PurchaseHistoryListFragment> {
    /**
     * Each binding field holds the linked provider for the fragment field with the same name, and
     * stays null until attach assigns it.
     */
    private Binding<PurchaseHistoryListAdapterFactory> adapterFactory;
    private Binding<OpenWebViewHelper> openWebViewHelper;
    private Binding<PurchaseHistoryService> purchaseHistoryService;
    private Binding<KaimawariService> kaimawariService;
    private Binding<PurchaseHistorySharedPreference> sharedPreference;
    private Binding<LoginService> loginService;
    private Binding<StateLog> stateLog;
    private Binding<ItemDetailSearchTaskFactory> itemDetailSearchTaskFactory;
    private Binding<ConfigManager> configManager;
    private Binding<SpecialGenresManager> specialGenresManager;
    private Binding<ItemDetailDataManager> itemDetailDataManager;
    /**
     * Keyed with the members/ prefix, so it only fills the fields HomeTabTrackingFragment declares
     * and is never used to construct that class.
     */
    private Binding<HomeTabTrackingFragment> supertype;

    public PurchaseHistoryListFragment$$InjectAdapter() {
        // The first key is used when the fragment itself is requested and the second when only its
        // members are injected; false marks the binding as not a singleton.
        super("jp.co.valvilio.android.purchasehistory.PurchaseHistoryListFragment", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryListFragment", false, PurchaseHistoryListFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        // Keys are fully qualified type names; the fragment class is passed as the type that
        // requires the binding, and this adapter's class loader is used to resolve it.
        adapterFactory = (Binding<PurchaseHistoryListAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.PurchaseHistoryListAdapterFactory", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        openWebViewHelper = (Binding<OpenWebViewHelper>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.OpenWebViewHelper", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        purchaseHistoryService = (Binding<PurchaseHistoryService>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        kaimawariService = (Binding<KaimawariService>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.kaimawari.KaimawariService", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        sharedPreference = (Binding<PurchaseHistorySharedPreference>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        stateLog = (Binding<StateLog>) linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        itemDetailSearchTaskFactory = (Binding<ItemDetailSearchTaskFactory>) linker.requestBinding("jp.co.valvilio.android.common.task.ItemDetailSearchTaskFactory", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        configManager = (Binding<ConfigManager>) linker.requestBinding("jp.co.valvilio.android.config.manager.ConfigManager", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        specialGenresManager = (Binding<SpecialGenresManager>) linker.requestBinding("jp.co.valvilio.android.config.manager.SpecialGenresManager", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        itemDetailDataManager = (Binding<ItemDetailDataManager>) linker.requestBinding("jp.co.valvilio.android.item.repository.ItemDetailDataManager", PurchaseHistoryListFragment.class, getClass().getClassLoader());
        // The two trailing flags let the superclass binding exist even if HomeTabTrackingFragment
        // has no injected members, and mark it as a library binding so it is not reported as
        // unused.
        supertype = (Binding<HomeTabTrackingFragment>) linker.requestBinding("members/jp.co.valvilio.android.home.HomeTabTrackingFragment", PurchaseHistoryListFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every binding is listed as a members-injection dependency and none as a get dependency,
        // because the fragment is built with a plain constructor and all wiring goes through
        // fields.
        injectMembersBindings.add(adapterFactory);
        injectMembersBindings.add(openWebViewHelper);
        injectMembersBindings.add(purchaseHistoryService);
        injectMembersBindings.add(kaimawariService);
        injectMembersBindings.add(sharedPreference);
        injectMembersBindings.add(loginService);
        injectMembersBindings.add(stateLog);
        injectMembersBindings.add(itemDetailSearchTaskFactory);
        injectMembersBindings.add(configManager);
        injectMembersBindings.add(specialGenresManager);
        injectMembersBindings.add(itemDetailDataManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public PurchaseHistoryListFragment get() {
        // The instance is created first and filled afterwards, since the constructor takes no
        // arguments.
        PurchaseHistoryListFragment result = new PurchaseHistoryListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PurchaseHistoryListFragment object) {
        // get() runs on every injection, so whether instances are shared depends on each bound
        // provider, not on this adapter.
        object.adapterFactory = adapterFactory.get();
        object.openWebViewHelper = openWebViewHelper.get();
        object.purchaseHistoryService = purchaseHistoryService.get();
        object.kaimawariService = kaimawariService.get();
        object.sharedPreference = sharedPreference.get();
        object.loginService = loginService.get();
        object.stateLog = stateLog.get();
        object.itemDetailSearchTaskFactory = itemDetailSearchTaskFactory.get();
        object.configManager = configManager.get();
        object.specialGenresManager = specialGenresManager.get();
        object.itemDetailDataManager = itemDetailDataManager.get();
        // Superclass fields are filled last, on the same object, after this class's own fields.
        supertype.injectMembers(object);
    }

}
