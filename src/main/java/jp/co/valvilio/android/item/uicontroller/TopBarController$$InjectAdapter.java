/*
 * Dagger binding that constructs TopBarController with its no-argument constructor and then
 * injects its fields. attach must run before get or injectMembers, because both binding fields
 * stay null until the linker resolves them there. getDependencies reports both bindings as
 * members-injection dependencies and none as construction dependencies. Injection fills the
 * ImageLoader field first, then hands the same object to the superclass's members binding.
 */
package jp.co.valvilio.android.item.uicontroller;

import com.android.volley.toolbox.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates TopBarController and injects its members.
 */
public final class TopBarController$$InjectAdapter extends Binding<TopBarController>
        implements MembersInjector<TopBarController>, Provider<TopBarController> {

    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<AbsItemDetailUiControllerWithItemInfo> superBinding;

    public TopBarController$$InjectAdapter() {
        // The first key is what this binding provides, the second is the key for members-only
        // injection, and false marks it as not a singleton, so each get returns a new controller.
        super("jp.co.valvilio.android.item.uicontroller.TopBarController", "members/jp.co.valvilio.android.item.uicontroller.TopBarController",
                false, TopBarController.class);
    }

    @Override
    public void attach(Linker linker) {
        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.android.volley.toolbox.ImageLoader", TopBarController.class,
                getClass().getClassLoader());
        // The "members/" key asks for a binding that only injects the fields declared in
        // AbsItemDetailUiControllerWithItemInfo, not one that constructs that class.
        superBinding = (Binding<AbsItemDetailUiControllerWithItemInfo>) linker.requestBinding(
                "members/jp.co.valvilio.android.item.uicontroller.AbsItemDetailUiControllerWithItemInfo",
                TopBarController.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(imageLoaderBinding);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public TopBarController get() {
        TopBarController objectTopBarController = new TopBarController();
        // Fields are injected after construction, so the constructor itself cannot use
        // imageLoader.
        injectMembers(objectTopBarController);
        return objectTopBarController;
    }

    @Override
    public void injectMembers(TopBarController object) {
        object.imageLoader = imageLoaderBinding.get();
        // Superclass fields are filled after imageLoader, on the same instance.
        superBinding.injectMembers(object);
    }

}
