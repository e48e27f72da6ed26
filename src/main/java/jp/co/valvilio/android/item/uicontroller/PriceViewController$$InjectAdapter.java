/*
 * Creates and field-injects PriceViewController instances for Dagger. attach resolves two
 * bindings: one for EventSettingManager and one for the members of
 * AbsItemDetailUiControllerWithItemInfo. getDependencies reports both as members-injection
 * dependencies, and get and injectMembers both end in injectFields. attach must run before get or
 * injectMembers, because injectFields reads the bindings that attach fills.
 */
package jp.co.valvilio.android.item.uicontroller;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.event.EventSettingManager;

/**
 * A class used by Dagger to inject an instance of class{@link PriceViewController}.
 */
public final class PriceViewController$$InjectAdapter extends Binding implements MembersInjector, Provider {
    private Binding<EventSettingManager> eventSettingManagerBinding;
    private Binding<AbsItemDetailUiControllerWithItemInfo> superBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(final Object instance) {
        injectFields((PriceViewController) instance);
    }

    public PriceViewController$$InjectAdapter() {
        // The first key provides new instances and the second injects members into existing ones;
        // false marks the binding as not a singleton.
        super("jp.co.valvilio.android.item.uicontroller.PriceViewController", "members/jp.co.valvilio.android.item.uicontroller.PriceViewController", false,  PriceViewController.class);
    }

    @Override
    public void attach(final Linker linker) {
        eventSettingManagerBinding = (Binding<EventSettingManager>) linker.requestBinding("jp.co.valvilio.android.event.EventSettingManager", PriceViewController.class, getClass().getClassLoader());
        // The members/ prefix requests only the superclass's field injection, not construction of
        // an AbsItemDetailUiControllerWithItemInfo.
        superBinding = (Binding<AbsItemDetailUiControllerWithItemInfo>) linker.requestBinding("members/jp.co.valvilio.android.item.uicontroller.AbsItemDetailUiControllerWithItemInfo", PriceViewController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(final Set getBindings, final Set injectMembersBindings) {
        injectMembersBindings.add(eventSettingManagerBinding);
        injectMembersBindings.add(superBinding);
    }

    public PriceViewController newInstance() {
        PriceViewController result = new PriceViewController();
        injectFields(result);
        return result;
    }

    public void injectFields(final PriceViewController object) {
        // This class's own field is set first, then the superclass's fields are filled through its
        // members binding.
        object.eventSettingManager = eventSettingManagerBinding.get();
        superBinding.injectMembers(object);
    }

}
