package com.valvilio.android.ads.runa.internal.domain.usecase.io

import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.track.Track

/**
 * Performs custom action for user app.
 *
 * @param url A destination url
 */
fun Serializer.performCustomAction(url: String) {
    val customActionKit = extraFunction
    // Only the "CLICK_CALLBACK" key runs the stored lambda. Any other key leaves the URL
    // unhandled.
    if (customActionKit.first == "CLICK_CALLBACK") {
        val rambda = customActionKit.second
        try {
            // Generics are erased, so the cast checks only for a one-argument function. A lambda
            // with a wrong parameter type fails inside invoke instead.
            @Suppress("UNCHECKED_CAST")
            (rambda as (String) -> Unit).invoke(url)
        } catch (classCastEx: ClassCastException) {
            // The clickCaller type should be "(String) -> Unit"
            val errorMessage = "CustomAction|performClickCallback|ClassCastException"
            Logger.warn("Rambda type is illegal.")
            Track.error("", "", errorMessage, classCastEx)
        } catch (ex: Exception) {
            // The clickCaller type should be "(String) -> Unit"
            val errorMessage = "CustomAction|performClickCallback|Exception"
            Logger.warn("Rambda type is illegal.")
            // Failures are logged and tracked, never rethrown. This includes exceptions thrown by
            // the callback itself.
            Track.error("", "", errorMessage, ex)
        }
    }
}
