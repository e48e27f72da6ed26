/*
 * Binds LinkInterceptMatcher to LinkInterceptMatcherImpl within activity scope. The static
 * provider returns the injected implementation unchanged, typed as the interface.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.ActivityScope;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcher;
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcherImpl;

@dagger.Module
public class LinkInterceptorModule {

    @ActivityScope
    @Provides
    public static LinkInterceptMatcher provideLinkInterceptMatcher(LinkInterceptMatcherImpl linkInterceptMatcherImpl){
        return linkInterceptMatcherImpl;
    }
}
