/*
 * Function object that forwards to getRealScreenSize on the DisplayUtil's screen use case.
 */
package com.valvilio.android.ads.core.util

internal class RealScreenSizeLambda(val util: DisplayUtil) : () -> Any? {
    override operator fun invoke(): Any = util.mScreenUtilUseCase.getRealScreenSize()
}
