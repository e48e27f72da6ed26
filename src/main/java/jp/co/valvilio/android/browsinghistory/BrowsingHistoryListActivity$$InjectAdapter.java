/*
 * Dagger binding that both creates a BrowsingHistoryListActivity and injects an existing instance.
 * attach must run first: it asks the linker for the LoginService binding and for the members
 * binding of BaseActivityWithCartBadge, and getDependencies reports both as members dependencies.
 * injectFields then sets loginService and runs the parent class's member injection on the same
 * object.
 */
package jp.co.valvilio.android.browsinghistory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Binding that facilitates Dagger dependency injection handling for {@link BrowsingHistoryListActivity}
 */
public final class BrowsingHistoryListActivity$$InjectAdapter
        extends Binding<BrowsingHistoryListActivity>
        implements Provider<BrowsingHistoryListActivity>, MembersInjector<BrowsingHistoryListActivity> {

    /**
     * Null until attach runs; get, injectMembers and injectFields all need both bindings set.
     */
    private Binding<LoginService> loginServiceBinding;
    private Binding<BaseActivityWithCartBadge> baseActivityBinding;

    public BrowsingHistoryListActivity$$InjectAdapter() {
        super("jp.co.valvilio.android.browsinghistory.BrowsingHistoryListActivity",
                "members/jp.co.valvilio.android.browsinghistory.BrowsingHistoryListActivity",
                false,
                BrowsingHistoryListActivity.class);
    }

    @Override
    public void attach(
            Linker linker) {
        loginServiceBinding = (Binding<LoginService>) linker.requestBinding(
                "jp.co.valvilio.sdtd.user.LoginService",
                BrowsingHistoryListActivity.class, getClass().getClassLoader());
        // The members/ key asks for the parent class's field injection rather than a provider of
        // that class.
        baseActivityBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding(
                "members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge",
                BrowsingHistoryListActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // Both bindings go into the members set and the get set stays empty, because get only
        // calls the constructor and all injection happens in injectFields.
        injectMembersBindings.add(loginServiceBinding);
        injectMembersBindings.add(baseActivityBinding);
    }

    @Override
    public BrowsingHistoryListActivity get() {
        return newInstance();
    }

    public BrowsingHistoryListActivity newInstance() {
        BrowsingHistoryListActivity browsingHistoryListActivity = new BrowsingHistoryListActivity();
        injectFields(browsingHistoryListActivity);
        return browsingHistoryListActivity;
    }

    @Override
    public void injectMembers(
            BrowsingHistoryListActivity object) {
        injectFields(object);
    }

    public void injectFields(
            BrowsingHistoryListActivity object) {
        // The activity's own field is set first; then the parent's members are injected into the
        // same object.
        object.loginService = loginServiceBinding.get();
        baseActivityBinding.injectMembers(object);
    }
}
