/*
 * Binds the three link-intercept interfaces to their implementations for the activity-scoped
 * graph. Each provider returns the instance Dagger builds through that class's @Inject
 * constructor, so one matcher, one executor and one helper are shared within each component
 * instance.
 */
package jp.co.valvilio.ichiba.webview.dagger

import dagger.Module
import dagger.Provides
import jp.co.valvilio.android.common.di.scope.ActivityScope
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutor
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptExecutorImpl
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcher
import jp.co.valvilio.ichiba.webview.linkintercept.LinkInterceptMatcherImpl
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelper
import jp.co.valvilio.ichiba.webview.main.helpers.linkintercept.LinkInterceptHelperImpl
import kotlin.jvm.JvmStatic

@Module
internal object LinkInterceptorModule {

    /**
     * The executor implementation takes a LinkInterceptMatcher in its constructor, so this binding
     * is what feeds the executor's matcher.
     */
    @ActivityScope
    @JvmStatic
    @Provides
    fun provideLinkInterceptMatcher(impl: LinkInterceptMatcherImpl): LinkInterceptMatcher {
        return impl
    }

    @ActivityScope
    @Provides
    fun provideLinkInterceptExecutor(impl: LinkInterceptExecutorImpl): LinkInterceptExecutor {
        return impl
    }

    @ActivityScope
    @Provides
    fun provideLinkInterceptHelper(impl: LinkInterceptHelperImpl): LinkInterceptHelper {
        return impl
    }
}
