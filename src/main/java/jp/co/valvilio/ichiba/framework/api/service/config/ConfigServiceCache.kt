/*
 * Adds one blocking AppInfo read to the config contract for callers that cannot suspend. Every
 * suspending read is inherited unchanged.
 */
package jp.co.valvilio.ichiba.framework.api.service.config

import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigParam
import jp.co.valvilio.ichiba.framework.api.www.config.appinfo.AppInfoConfigResponse

public interface ConfigServiceCache : ConfigService {

    /**
     * get AppInfo config in blocking way
     */
    @Deprecated(
        message = "this will be removed once web link intercept has been revised",
        replaceWith = ReplaceWith("nothing"),
    )
    /**
     * Declared so Java callers can catch the InterruptedException that a blocking wait may raise
     * when the calling thread is interrupted.
     */
    @Throws(InterruptedException::class)
    public fun getAppInfoConfigBlocking(
        tag: String,
        ttl: Long,
        param: AppInfoConfigParam,
    ): AppInfoConfigResponse?
}
