/*
 * Dagger binding that builds ItemTopController and fills its injected members. attach resolves a
 * binding for GalleryImageAdapterFactory and the members-only binding of
 * AbsItemDetailUiControllerWithItemInfo, and getDependencies reports both as injection
 * dependencies. get constructs the controller with its no-argument constructor and then runs
 * injectMembers. attach must be called before get or injectMembers, because both read the bindings
 * it stores.
 */
package jp.co.valvilio.android.item.uicontroller;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory;

public final class ItemTopController$$InjectAdapter extends Binding<ItemTopController>
        implements Provider<ItemTopController>, MembersInjector<ItemTopController> {
    private Binding<GalleryImageAdapterFactory> adapterFactoryBinding;
    private Binding<AbsItemDetailUiControllerWithItemInfo> superBinding;

    public ItemTopController$$InjectAdapter() {
        // Registers under both the provider key and the members key; false marks the binding as
        // non-singleton, so each get returns a new controller.
        super("jp.co.valvilio.android.item.uicontroller.ItemTopController",
                "members/jp.co.valvilio.android.item.uicontroller.ItemTopController",
                false, ItemTopController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        adapterFactoryBinding =
                (Binding<GalleryImageAdapterFactory>) linker.requestBinding(
                        "jp.co.valvilio.android.item.adapter.GalleryImageAdapterFactory",
                        ItemTopController.class, getClass().getClassLoader());
        // The members/ key asks for the superclass's field injector rather than a provider, so
        // inherited @Inject fields are set on this same instance.
        superBinding =
                (Binding<AbsItemDetailUiControllerWithItemInfo>) linker.requestBinding(
                        "members/jp.co.valvilio.android.item.uicontroller.AbsItemDetailUiControllerWithItemInfo",
                        ItemTopController.class, getClass().getClassLoader(),
                        false, true);

    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        injectBindings.add(adapterFactoryBinding);
        injectBindings.add(superBinding);
    }

    @Override
    public ItemTopController get() {
        ItemTopController result = new ItemTopController();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ItemTopController object) {
        object.adapterFactory = adapterFactoryBinding.get();
        // The controller's own field is set first, then the superclass's inherited fields.
        superBinding.injectMembers(object);
    }

}
