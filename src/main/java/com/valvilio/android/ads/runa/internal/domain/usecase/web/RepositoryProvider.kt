/*
 * Supplies a ResourceLoader as a no-argument function object, returning the shared
 * WebResourceInterceptor instance on every call.
 */
package com.valvilio.android.ads.runa.internal.domain.usecase.web

import com.valvilio.android.ads.runa.internal.domain.repository.ResourceLoader
import com.valvilio.android.ads.runa.internal.infrastructure.datasource.WebResourceInterceptor

object RepositoryProvider : () -> ResourceLoader {

    override fun invoke(): ResourceLoader {
        return WebResourceInterceptor.instance
    }

}
