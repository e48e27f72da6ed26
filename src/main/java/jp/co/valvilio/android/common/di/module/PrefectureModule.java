/*
 * Declares prefecture bindings. An XML pull parser comes from the Android platform, and two
 * interfaces are bound unchanged to the file-based and database-backed implementations that the
 * graph builds. DefaultPrefectureProvider is constructed here from login, member and prefecture
 * services. Its PrefectureProvider argument is satisfied by the file-based binding in this same
 * module.
 */
package jp.co.valvilio.android.common.di.module;

import android.util.Xml;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.prefecture.provider.PrefectureProviderFileImpl;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManager;
import jp.co.valvilio.android.prefecture.recent.RecentPrefectureManagerDb;
import jp.co.valvilio.ichiba.member.repository.MemberRepository;
import jp.co.valvilio.sdtd.user.LoginService;

import org.xmlpull.v1.XmlPullParser;

@dagger.Module
public class PrefectureModule {

    /**
     * Obtains the parser from Android's Xml.newPullParser(), which creates a new parser each time
     * it is called.
     */
    @Provides
    @AppScope
    public static XmlPullParser provideXmlPullParser() {
        return Xml.newPullParser();
    }

    @AppScope
    @Provides
    public static PrefectureProvider providePrefectureProvider(PrefectureProviderFileImpl prefectureProviderFileImpl) {
        return prefectureProviderFileImpl;
    }

    @AppScope
    @Provides
    public static RecentPrefectureManager provideRecentPrefectureManager(RecentPrefectureManagerDb recentPrefectureManagerDb) {
        return recentPrefectureManagerDb;
    }

    /**
     * Built with new rather than injected directly, passing the login service, member repository
     * and prefecture provider in that constructor order. The PrefectureProvider resolves through
     * providePrefectureProvider to PrefectureProviderFileImpl.
     */
    @Provides
    @AppScope
    public static DefaultPrefectureProvider provideDefaultPrefectureProvider(LoginService loginService,
                                                                             MemberRepository memberRepository,
                                                                             PrefectureProvider prefectureProvider) {
        return new DefaultPrefectureProvider(loginService, memberRepository, prefectureProvider);
    }

}
