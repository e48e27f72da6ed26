/*
 * Dagger 1 adapter that lets the object graph use ImageModule: it creates the module and
 * registers, under the ImageService key, a binding that calls provideImageService. That binding
 * asks the linker for the ImageServiceNetwork binding in attach and reports it as a dependency.
 * Only after that can get be called to produce the service.
 */
package jp.co.valvilio.android.common.image;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ModuleAdapter module adapter}.
 *
 * @see jp.co.valvilio.android.common.image.ImageModule
 */
public final class ImageModule$$ModuleAdapter extends ModuleAdapter<ImageModule> {
    private static final Class<?>[] INCLUDES = {};
    private static final String[] INJECTS = {};
    private static final Class<?>[] STATIC_INJECTIONS = {};

    public ImageModule$$ModuleAdapter() {
        // The flags mirror the module annotation: not overriding, no includes or injects, complete
        // false and library true.
        super(ImageModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public ImageModule newModule() {
        return new ImageModule();
    }

    @Override
    public void getBindings(Map<String, Binding<?>> map, ImageModule module) {
        map.put("jp.co.valvilio.android.common.image.ImageService",
                new ProvideImageServiceProvidesAdapter(module));
    }

    /**
     * A {@link Binding binding}.
     *
     * @see jp.co.valvilio.android.common.image.ImageModule#provideImageService
     */
    public static final class ProvideImageServiceProvidesAdapter
            extends Binding<ImageService>
            implements Provider<ImageService> {
        private final ImageModule module;
        private Binding<ImageServiceNetwork> imageServiceNetwork;

        public ProvideImageServiceProvidesAdapter(ImageModule module) {
            // No members key, singleton true to match the Singleton annotation, and the provider
            // method named as the requirer.
            super("jp.co.valvilio.android.common.image.ImageService",
                    null, true,
                    "jp.co.valvilio.android.common.image.ImageModule.provideImageService()");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            imageServiceNetwork = (Binding<ImageServiceNetwork>)
                    linker.requestBinding("jp.co.valvilio.android.common.image.ImageServiceNetwork",
                            ImageModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(imageServiceNetwork);
        }

        @Override
        public ImageService get() {
            // imageServiceNetwork is set only in attach, so get must follow linking or it fails on
            // a null binding.
            return module.provideImageService(imageServiceNetwork.get());
        }
    }
}
