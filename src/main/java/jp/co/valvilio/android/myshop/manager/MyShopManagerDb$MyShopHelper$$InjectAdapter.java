/*
 * Dagger binding for MyShopHelper, which takes a Context as its constructor argument and StateLog
 * as an injected field. After attach resolves both, get builds the helper from the Context and
 * then injects StateLog. The field is therefore still null while the constructor runs.
 */
package jp.co.valvilio.android.myshop.manager;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.log.state.StateLog;

public final class MyShopManagerDb$MyShopHelper$$InjectAdapter extends Binding<MyShopManagerDb.MyShopHelper>
        implements Provider<MyShopManagerDb.MyShopHelper>, MembersInjector<MyShopManagerDb.MyShopHelper> {
    private Binding<Context> context;
    private Binding<StateLog> stateLog;

    public MyShopManagerDb$MyShopHelper$$InjectAdapter() {
        super("jp.co.valvilio.android.myshop.manager.MyShopManagerDb$MyShopHelper", "members/jp.co.valvilio.android.myshop.manager.MyShopManagerDb$MyShopHelper", true, MyShopManagerDb.MyShopHelper.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        context = (Binding<Context>)linker.requestBinding("android.content.Context", MyShopManagerDb.MyShopHelper.class, getClass().getClassLoader());
        stateLog = (Binding<StateLog>)linker.requestBinding("jp.co.valvilio.android.common.log.state.StateLog", MyShopManagerDb.MyShopHelper.class, getClass().getClassLoader());
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Context goes into getBindings because the constructor consumes it; StateLog is only
        // assigned to the field afterward.
        getBindings.add(context);
        injectMembersBindings.add(stateLog);
    }

    @Override
    public MyShopManagerDb.MyShopHelper get() {
        MyShopManagerDb.MyShopHelper result = new MyShopManagerDb.MyShopHelper(context.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(MyShopManagerDb.MyShopHelper object) {
        // The helper reads stateLog only in onCreate, which SQLiteOpenHelper calls when the
        // database is first opened, after this injection has run.
        object.stateLog = stateLog.get();
    }

}
