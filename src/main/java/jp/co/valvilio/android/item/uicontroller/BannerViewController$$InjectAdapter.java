/*
 * Supplies BannerViewController instances to Dagger's runtime object graph and fills their
 * injected fields. attach resolves bindings for BannerManager, ImageLoader and the members binding
 * of AbsItemDetailUiController through the Linker. getDependencies reports all three as
 * members-injection dependencies so the graph links them too. get builds a controller with the
 * no-arg constructor and passes it to injectMembers, which sets this class's two fields and then
 * delegates to the parent binding. attach must run before get or injectMembers, since the binding
 * fields stay null until then.
 */
package jp.co.valvilio.android.item.uicontroller;

import com.android.volley.toolbox.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.home.banner.service.BannerManager;

/**
 * Dagger Injector for BannerViewController
 */
public final class BannerViewController$$InjectAdapter extends Binding<BannerViewController> implements
        Provider<BannerViewController>, MembersInjector<BannerViewController> {
    private Binding<AbsItemDetailUiController> superBinding;
    private Binding<BannerManager> bannerManagerBinding;
    private Binding<ImageLoader> imageLoaderBinding;

    public BannerViewController$$InjectAdapter() {
        // The plain key registers this adapter as a provider of the controller, and the members/
        // key registers it for field injection; false marks the binding as not a singleton.
        super("jp.co.valvilio.android.item.uicontroller.BannerViewController",
                "members/jp.co.valvilio.android.item.uicontroller.BannerViewController", false,
                BannerViewController.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bannerManagerBinding = (Binding<BannerManager>) linker.requestBinding("jp.co.valvilio.android.home.banner.service"
                        + ".BannerManager",
                jp.co.valvilio.android.item.uicontroller.BannerViewController.class,
                getClass().getClassLoader());


        imageLoaderBinding = (Binding<ImageLoader>) linker.requestBinding("com.android.volley.toolbox."
                        + "ImageLoader",
                jp.co.valvilio.android.item.uicontroller.BannerViewController.class,
                getClass().getClassLoader());

        // The members/ key requests the parent class's field injector rather than a provider of
        // it.
        superBinding = (Binding<AbsItemDetailUiController>) linker.requestBinding("members/jp.co.valvilio"
                        + ".android.item.uicontroller.AbsItemDetailUiController",
                BannerViewController.class,
                getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>>
            injectMembersBindings) {
        injectMembersBindings.add(bannerManagerBinding);
        injectMembersBindings.add(imageLoaderBinding);
        injectMembersBindings.add(superBinding);
    }

    @Override
    public BannerViewController get() {
        BannerViewController result = new BannerViewController();
        // The constructor leaves the @Inject fields unset, so a controller from get is usable only
        // after this call.
        injectMembers(result);
        return result;
    }


    @Override
    public void injectMembers(BannerViewController object) {
        object.bannerManager = bannerManagerBinding.get();
        object.imageLoader = imageLoaderBinding.get();
        // Inherited @Inject fields are filled by the parent's members binding.
        superBinding.injectMembers(object);
    }

}
