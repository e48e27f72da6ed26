/*
 * Fills the injected fields of ItemDescriptionBaseController for Dagger's runtime object graph.
 * The null provide key in the constructor means this adapter only does members injection and never
 * creates instances, which fits the class being abstract. attach requests the SpecialGenresManager
 * binding and the members binding of AbsItemDetailUiControllerWithItemInfo, and getDependencies
 * lists both. injectMembers sets specialGenresManager and then passes the object to the parent
 * binding for inherited fields. attach has to run before injectMembers.
 */
package jp.co.valvilio.android.item.uicontroller;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import jp.co.valvilio.android.config.manager.SpecialGenresManager;

/**
 * Dagger Injector for ItemDescriptionBaseController
 */
public final class ItemDescriptionBaseController$$InjectAdapter extends Binding<ItemDescriptionBaseController> implements
        MembersInjector<ItemDescriptionBaseController> {
    private Binding<AbsItemDetailUiControllerWithItemInfo> superBinding;
    private Binding<SpecialGenresManager> specialGenresBinding;

    public ItemDescriptionBaseController$$InjectAdapter() {
        super(null, "members/jp.co.valvilio.android.item.uicontroller.ItemDescriptionBaseController",
                false,
                ItemDescriptionBaseController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        specialGenresBinding =
                (Binding<SpecialGenresManager>) linker.requestBinding("jp.co.valvilio.android.config.manager.SpecialGenresManager",
                ItemDescriptionBaseController.class,
                        getClass().getClassLoader());

        superBinding = (Binding<AbsItemDetailUiControllerWithItemInfo>) linker.requestBinding("members/jp.co.valvilio.android.item.uicontroller"
                        + ".AbsItemDetailUiControllerWithItemInfo", ItemDescriptionBaseController
                .class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>>
            injectMembersBindings) {
        injectMembersBindings.add(specialGenresBinding);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public void injectMembers(ItemDescriptionBaseController object) {
        object.specialGenresManager = specialGenresBinding.get();
        // The parent binding fills the @Inject fields declared in
        // AbsItemDetailUiControllerWithItemInfo.
        superBinding.injectMembers(object);
    }
}
