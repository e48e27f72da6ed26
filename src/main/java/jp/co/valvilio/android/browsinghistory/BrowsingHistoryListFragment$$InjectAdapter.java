/*
 * Lets the dependency graph build and fill a BrowsingHistoryListFragment. attach asks the Linker
 * for one binding per injected field, plus a members binding for BaseTabTrackingFragment, and
 * getDependencies reports all of them as members-injection dependencies. injectMembers copies each
 * binding's value into the fragment's package-visible fields, then hands the object to the
 * superclass binding. get builds a fragment with the no-argument constructor and runs the same
 * injection. attach has to run before get or injectMembers, because the binding fields stay null
 * until then.
 */
package jp.co.valvilio.android.browsinghistory;

import com.android.volley.RequestQueue;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService;
import jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment;
import jp.co.valvilio.android.common.log.state.StateLog;
import jp.co.valvilio.android.common.preferences.CommunalService;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Performs member injection of {@link jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment}.
 */
public final class BrowsingHistoryListFragment$$InjectAdapter extends Binding<BrowsingHistoryListFragment>
        implements MembersInjector<BrowsingHistoryListFragment>, Provider<BrowsingHistoryListFragment> {
    /**
     * Each of these fields holds the binding for one injected fragment field. All of them are null
     * until attach runs, and each injectMembers call reads every one of them.
     */
    private Binding<RequestQueue> requestQueueBinding;
    private Binding<CommunalService> communalServiceBinding;
    private Binding<BrowsingHistorySharedPreferences> preferencesBinding;
    private Binding<BrowsingHistoryService> historyServiceBinding;
    private Binding<LoginService> loginServiceBinding;
    private Binding<StateLog> stateLogBinding;
    /**
     * This is a members-only binding of the superclass, used to fill whatever
     * BaseTabTrackingFragment injects itself.
     */
    private Binding<BaseTabTrackingFragment> superBinding;

    /**
     * Creates a non-singleton binding for {@link jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment}.
     */
    public BrowsingHistoryListFragment$$InjectAdapter() {
        // The first key serves get and the "members/" key serves members injection. false means
        // the binding is not a singleton, so each get returns a new fragment. The class is
        // recorded as the one requiring the binding.
        super("jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment",
                "members/jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment",
                false, BrowsingHistoryListFragment.class);
    }

    /**
     * Requests the bindings of the injected fields and of the superclass members.
     *
     * @param linker the linker providing the bindings.
     */
    @Override
    public void attach(Linker linker) {
        // Each lookup uses the fully qualified type name as its key and this adapter's class
        // loader. The generic cast cannot be checked at run time, so the type is only enforced
        // when the value is stored into the typed field.
        requestQueueBinding = (Binding<RequestQueue>)
                linker.requestBinding("com.android.volley.RequestQueue",
                        BrowsingHistoryListFragment.class, getClass().getClassLoader());
        communalServiceBinding = (Binding<CommunalService>)
                linker.requestBinding("jp.co.valvilio.android.common.preferences.CommunalService",
                        BrowsingHistoryListFragment.class, getClass().getClassLoader());
        preferencesBinding = (Binding<BrowsingHistorySharedPreferences>)
                linker.requestBinding("jp.co.valvilio.android.browsinghistory.BrowsingHistorySharedPreferences",
                        BrowsingHistoryListFragment.class, getClass().getClassLoader());
        historyServiceBinding = (Binding<BrowsingHistoryService>)
                linker.requestBinding("jp.co.valvilio.android.browsinghistory.service.BrowsingHistoryService",
                        BrowsingHistoryListFragment.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<LoginService>)
                linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService",
                        BrowsingHistoryListFragment.class, getClass().getClassLoader());
        stateLogBinding = (Binding<StateLog>)
                linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog",
                        BrowsingHistoryListFragment.class, getClass().getClassLoader());
        // Unlike the field lookups, the superclass is requested by its members key, so only its
        // injection is linked, not its construction. This is the only request that passes the two
        // trailing flags.
        superBinding = (Binding<BaseTabTrackingFragment>)
                linker.requestBinding("members/jp.co.valvilio.android.common.tracking.BaseTabTrackingFragment",
                        BrowsingHistoryListFragment.class, getClass().getClassLoader(),
                        false, true);
    }

    /**
     * Adds the bindings needed for members injection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All seven bindings go into the members set and none into getBindings. get builds the
        // fragment with a plain constructor and needs no injected value to do so.
        injectMembersBindings.add(requestQueueBinding);
        injectMembersBindings.add(communalServiceBinding);
        injectMembersBindings.add(preferencesBinding);
        injectMembersBindings.add(historyServiceBinding);
        injectMembersBindings.add(loginServiceBinding);
        injectMembersBindings.add(stateLogBinding);
        injectMembersBindings.add(superBinding);
    }

    /**
     * Returns an instance of BrowsingHistoryListFragment with its dependencies injected.
     *
     * @return {@link jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment} instance.
     */
    @Override
    public BrowsingHistoryListFragment get() {
        BrowsingHistoryListFragment result = new BrowsingHistoryListFragment();
        // Without this call, the fragment would come back with every injected field null.
        injectMembers(result);
        return result;
    }

    /**
     * Injects the &#064;{@link javax.inject.Inject} annotated fields of
     * {@link jp.co.valvilio.android.browsinghistory.BrowsingHistoryListFragment}.
     *
     * @param object BrowsingHistoryListFragment instance to be injected
     *               with the dependencies.
     */
    @Override
    public void injectMembers(BrowsingHistoryListFragment object) {
        // Fields are filled in declaration order, and each value comes from that binding's own
        // get.
        object.requestQueue = requestQueueBinding.get();
        object.communalService = communalServiceBinding.get();
        object.browsingHistoryPreferences = preferencesBinding.get();
        object.browsingHistoryService = historyServiceBinding.get();
        object.loginService = loginServiceBinding.get();
        object.stateLog = stateLogBinding.get();
        // The superclass members are filled last, after this class's own six fields.
        superBinding.injectMembers(object);
    }
}
