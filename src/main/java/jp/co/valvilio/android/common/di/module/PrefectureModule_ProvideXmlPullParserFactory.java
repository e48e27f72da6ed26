/*
 * Provides XmlPullParser without any dependencies by calling
 * PrefectureModule.provideXmlPullParser. One stateless factory is shared through a nested holder.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.xmlpull.v1.XmlPullParser;

public final class PrefectureModule_ProvideXmlPullParserFactory implements Factory<XmlPullParser> {
    @Override
    public XmlPullParser get() {
        // Each call reaches Xml.newPullParser() through the module, so repeated get() calls return
        // distinct parsers unless something outside caches them.
        return proxyProvideXmlPullParser();
    }

    public static PrefectureModule_ProvideXmlPullParserFactory create() {
        return InstanceHolder.getInstance();
    }

    public static XmlPullParser proxyProvideXmlPullParser() {
        return Preconditions.checkNotNull(PrefectureModule.provideXmlPullParser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * INSTANCE is created on first access to this holder. JVM class initialization runs once, so
     * every create() call gets the same factory.
     */
    public static final class InstanceHolder {
        public static final PrefectureModule_ProvideXmlPullParserFactory INSTANCE = new PrefectureModule_ProvideXmlPullParserFactory();

        private InstanceHolder() {}

        public static PrefectureModule_ProvideXmlPullParserFactory getInstance() {
            return INSTANCE;
        }
    }
}
