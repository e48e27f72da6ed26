/*
 * Fills the injectable fields of an ItemDetailRootViewController through Dagger's binding graph.
 * attach looks up two bindings from the Linker, and getDependencies reports them so the graph
 * links them. injectMembers then writes the data manager into the target and hands the target to
 * RootViewController's injector. attach must run before injectMembers, because both binding fields
 * stay null until then.
 */
package jp.co.valvilio.android.item.uicontroller;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import jp.co.valvilio.android.item.repository.ItemDetailDataManager;

/**
 * Dagger members injector for {@link ItemDetailRootViewController}.
 *
 */
public final class ItemDetailRootViewController$$InjectAdapter extends Binding<ItemDetailRootViewController>
        implements MembersInjector<ItemDetailRootViewController> {
    private Binding<ItemDetailDataManager> dataManager;
    private Binding<RootViewController> rootViewController;

    public ItemDetailRootViewController$$InjectAdapter() {
        // Passing null as the provide key and false for singleton makes this a members-only
        // binding: it fills fields of instances created elsewhere and constructs nothing itself.
        super(null, "members/jp.co.valvilio.android.item.uicontroller.ItemDetailRootViewController", false,
                ItemDetailRootViewController.class);
    }

    @Override
    public void attach(Linker linker) {
        dataManager = (Binding<ItemDetailDataManager>) linker.requestBinding("jp.co.valvilio.android.item.repository.ItemDetailDataManager",
                ItemDetailRootViewController.class, getClass().getClassLoader());
        // The "members/" key asks for RootViewController's field injector rather than for an
        // instance of it.
        rootViewController = (Binding<RootViewController>) linker.requestBinding("members/jp.co.valvilio.android.item.uicontroller.RootViewController",
                ItemDetailRootViewController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are listed as member-injection dependencies, so the linker resolves them
        // before injectMembers reads them.
        injectMembersBindings.add(dataManager);
        injectMembersBindings.add(rootViewController);
    }

    @Override
    public void injectMembers(ItemDetailRootViewController object) {
        object.dataManager = dataManager.get();
        // Delegating here fills the fields declared on RootViewController after this class's own
        // field is set.
        rootViewController.injectMembers(object);
    }
}
