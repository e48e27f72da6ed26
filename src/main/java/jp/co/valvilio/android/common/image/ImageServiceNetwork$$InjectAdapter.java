/*
 * Dagger 1 binding that builds ImageServiceNetwork through its no-argument constructor. It then
 * fills the injected imageLoader field from the ImageLoader binding resolved in attach.
 */
package jp.co.valvilio.android.common.image;

import com.android.volley.toolbox.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding to the {@link jp.co.valvilio.android.common.image.ImageServiceNetwork} constructor.
 */
public final class ImageServiceNetwork$$InjectAdapter
        extends Binding<ImageServiceNetwork>
        implements Provider<
        ImageServiceNetwork>, MembersInjector<ImageServiceNetwork>
{
    private Binding<ImageLoader> imageLoader;

    public ImageServiceNetwork$$InjectAdapter() {
        // Provide key, members-injection key, singleton false so this binding builds a new
        // instance on each get, and the class that requires it.
        super("jp.co.valvilio.android.common.image.ImageServiceNetwork",
                "members/jp.co.valvilio.android.common.image.ImageServiceNetwork",
                false,
                ImageServiceNetwork.class);
    }

    @Override
    public void attach(Linker linker) {
        imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.android.volley.toolbox.ImageLoader",
                ImageServiceNetwork.class,
                getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The loader is injected into a field, so it is listed among the members-injection
        // dependencies rather than the get dependencies.
        injectMembersBindings.add(imageLoader);
    }

    @Override
    public ImageServiceNetwork get() {
        ImageServiceNetwork result = new ImageServiceNetwork();
        // Members are injected before the object is handed out.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ImageServiceNetwork object) {
        object.imageLoader = imageLoader.get();
    }
}
