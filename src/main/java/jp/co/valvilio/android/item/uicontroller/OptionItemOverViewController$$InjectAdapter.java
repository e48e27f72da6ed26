/*
 * Dagger binding that creates OptionItemOverViewController objects and fills their injected
 * members. attach must run before anything else, because it asks the Linker for the
 * EventSettingManager binding and for the members binding of
 * AbsItemDetailUiControllerWithItemInfo. getDependencies then reports both bindings. newInstance
 * and injectMembers both end in injectFields, which sets eventSettingManager and then lets the
 * superclass binding inject the inherited fields.
 */
package jp.co.valvilio.android.item.uicontroller;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.event.EventSettingManager;

/**
 * Binding that creates {@link OptionItemOverViewController} instances and injects
 * their fields tagged with {@code @Inject}.
 */
public final class OptionItemOverViewController$$InjectAdapter
        extends Binding
        implements MembersInjector, Provider {

    private Binding<EventSettingManager> eventSettingManagerBinding;
    private Binding<AbsItemDetailUiControllerWithItemInfo> superBinding;

    @Override
    public Object get() {
        return newInstance();
    }

    @Override
    public void injectMembers(Object instance) {
        injectFields((OptionItemOverViewController) instance);
    }

    public OptionItemOverViewController$$InjectAdapter() {
        // The first key is used for provisioning and the "members/" key for member injection;
        // false marks the binding as not a singleton.
        super("jp.co.valvilio.android.item.uicontroller.OptionItemOverViewController", "members/jp.co.valvilio.android.item.uicontroller.OptionItemOverViewController", false, OptionItemOverViewController.class);
    }

    @Override
    public void attach(Linker linker) {
        eventSettingManagerBinding = (Binding<EventSettingManager>) linker.requestBinding("jp.co.valvilio.android.event.EventSettingManager", OptionItemOverViewController.class, getClass().getClassLoader());
        // The superclass is requested by its members key, so only its injectable fields are
        // involved and it is never constructed through this binding.
        superBinding = (Binding<AbsItemDetailUiControllerWithItemInfo>) linker.requestBinding("members/jp.co.valvilio.android.item.uicontroller.AbsItemDetailUiControllerWithItemInfo", OptionItemOverViewController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        // Both bindings go into the members set and none into the provision set, because the
        // constructor takes no arguments and every dependency is a field.
        injectMembersBindings.add(eventSettingManagerBinding);
        injectMembersBindings.add(superBinding);
    }

    public OptionItemOverViewController newInstance() {
        OptionItemOverViewController result = new OptionItemOverViewController();
        injectFields(result);
        return result;
    }

    public void injectFields(OptionItemOverViewController object) {
        // The subclass field is set first, then the superclass binding injects the inherited
        // fields into the same object.
        object.eventSettingManager = eventSettingManagerBinding.get();
        superBinding.injectMembers(object);
    }

}
