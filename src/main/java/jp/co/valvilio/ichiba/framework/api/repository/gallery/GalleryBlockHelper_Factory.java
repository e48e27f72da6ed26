package jp.co.valvilio.ichiba.framework.api.repository.gallery;

import unnamed.Provider3;

public final class GalleryBlockHelper_Factory implements Provider3 {
    @Override
    public GalleryBlockHelper get() {
        return newInstance();
    }

    /**
     * All callers share one factory instance; the holder class creates it lazily, and
     * thread-safely, on first call.
     */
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
