/*
 * Loads URL models by wrapping each URL in a UrlWrapper and delegating to a loader for that type.
 * The factory obtains that delegate from the registry.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<UrlWrapper, InputStream> delegate;

    public UrlModelLoader(ModelLoader<UrlWrapper, InputStream> modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
        return delegate.buildLoadData(new UrlWrapper(url), width, height, options);
    }

    @Override
    public boolean handles(@NonNull URL url) {
        // Accepts every URL; whether it can actually be loaded is left to the delegate.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {

        @NonNull
        @Override
        public ModelLoader<URL, InputStream> build(LoaderRegistry multiFactory) {
            return new UrlModelLoader(multiFactory.build(UrlWrapper.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
