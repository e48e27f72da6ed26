/*
 * Dagger binding that builds MyShopManagerDb and fills its two injected fields. attach must run
 * first to resolve the helper and StateLog bindings. get then creates the instance with the
 * no-argument constructor and calls injectMembers, which copies each resolved value into its
 * field.
 */
package jp.co.valvilio.android.myshop.manager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.log.state.StateLog;

public final class MyShopManagerDb$$InjectAdapter extends Binding<MyShopManagerDb>
        implements Provider<MyShopManagerDb>, MembersInjector<MyShopManagerDb> {
    private Binding<StateLog> stateLog;
    private Binding<MyShopManagerDb.MyShopHelper> dbHelper;

    public MyShopManagerDb$$InjectAdapter() {
        // The true flag marks the binding as a singleton, matching the class's @Singleton
        // annotation.
        super("jp.co.valvilio.android.myshop.manager.MyShopManagerDb", "members/jp.co.valvilio.android.myshop.manager.MyShopManagerDb", true, MyShopManagerDb.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        dbHelper = (Binding<MyShopManagerDb.MyShopHelper>)linker.requestBinding("jp.co.valvilio.android.myshop.manager.MyShopManagerDb$MyShopHelper", MyShopManagerDb.class, getClass().getClassLoader());
        stateLog = (Binding<StateLog>)linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog", MyShopManagerDb.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both dependencies are field injections, so neither goes into getBindings, which would
        // hold constructor arguments.
        injectMembersBindings.add(dbHelper);
        injectMembersBindings.add(stateLog);
    }

    @Override
    public MyShopManagerDb get() {
        MyShopManagerDb result = new MyShopManagerDb();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyShopManagerDb object) {
        object.dbHelper = dbHelper.get();
        object.stateLog = stateLog.get();
    }

}
