/*
 * Supplies GalleryBlockHelper objects to the Dagger graph. One shared factory, held in a nested
 * holder class, builds a fresh helper with no dependencies on every get call.
 */
package jp.co.valvilio.ichiba.framework.api.repository.gallery;

import dagger.internal.Factory;

public final class GalleryBlockHelper_Factory implements Factory {
    @Override
    public GalleryBlockHelper get() {
        return newInstance();
    }

    public static GalleryBlockHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GalleryBlockHelper newInstance() {
        return new GalleryBlockHelper();
    }

    public static final class InstanceHolder {
        static final GalleryBlockHelper_Factory INSTANCE = new GalleryBlockHelper_Factory();

        private InstanceHolder() {
        }
    }
}
