/*
 * Adds chainable setters to the ad views that write request extensions and config flags into the
 * view's properties, plus helpers that register or unregister a view with ViewabilityProvider.
 * Most setters return the same view, so calls can be chained. The cookie and id setters skip blank
 * input and keep whatever was set before. The location, targeting and genre setters store nested
 * JSON objects.
 */
package com.valvilio.android.ads.runa.extension

import android.location.Location
import android.view.View

import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.CarouselAdView
import com.valvilio.android.ads.runa.ViewabilityProvider
import com.valvilio.android.ads.runa.key.Config
import com.valvilio.android.ads.runa.key.Extension

import org.json.JSONException
import org.json.JSONObject

import unnamed.ViewabilityListenerAdapter

fun CarouselAdView.setRz(cookie: String): CarouselAdView {
    // A blank cookie is skipped, so any earlier value stays in place.
    if (cookie.isNotBlank()) this.putProperty(Extension.Rz.key, cookie)
    return this
}

fun CarouselAdView.setEasyId(id: String): CarouselAdView {
    if (id.isNotBlank()) this.putProperty(Extension.Easy_Id.key, id)
    return this
}

fun CarouselAdView.setRp(cookie: String): CarouselAdView {
    if (cookie.isNotBlank()) this.putProperty(Extension.Rp.key, cookie)
    return this
}

/**
 * Wraps the optional lambda in an adapter and forwards it to the listener overload below.
 */
fun View.subscribeViewability(url: String, listener: (() -> Unit)? = null): Unit = subscribeViewability(url, ViewabilityListenerAdapter(listener))

fun View.subscribeViewability(url: String, listener: ViewabilityProvider.ViewabilityListener? = null) = ViewabilityProvider.Companion.register(this, url, listener)

fun View.stopSubscribeViewability() = ViewabilityProvider.Companion.unregister(this)

@Throws(JSONException::class)
fun CarouselAdView.setLocation(location: Location): CarouselAdView {
    this.putProperty(Extension.Geo.key, location.getLatLon())
    return this
}

@Throws(JSONException::class)
fun AdView.setLocation(location: Location): AdView {
    // Returns the result of putProperty cast to AdView, unlike the CarouselAdView version, which
    // returns this.
    return this.putProperty(Extension.Geo.key, location.getLatLon()) as AdView
}

@Throws(JSONException::class)
fun Location.getLatLon(): JSONObject {
    return JSONObject().apply {
        put(Extension.Geo.Lat.key, this@getLatLon.latitude)
        put(Extension.Geo.Lon.key, this@getLatLon.longitude)
    }
}

fun AdView.setCustomTargeting(targeting: CustomTargeting): AdView {
    // Stores only the inner targeting object, without the outer targeting wrapper that
    // CustomTargeting's toString shows.
    return this.apply { putProperty(Extension.Targeting.key, targeting.get()) }
}

/**
 * To set Hardware acceleration for the ad view
 * @param isEnable Boolean Hardware accelerate will be enabled if true
 */
fun AdView.setHardwareAccelerationEnable(isEnable: Boolean): AdView {
    return this.apply { putProperty(Config.HardwareAcceleration.key, isEnable) }
}

fun AdView.isHardwareAccelerationEnable(): Boolean {
    // Returns false when the flag was never set.
    return this.property.getBoolean(Config.HardwareAcceleration.key, false)
}

fun AdView.setRp(cookie: String): AdView {
    if (cookie.isNotBlank()) this.putProperty(Extension.Rp.key, cookie)
    return this
}

fun AdView.setRz(cookie: String): AdView {
    if (cookie.isNotBlank()) this.putProperty(Extension.Rz.key, cookie)
    return this
}

fun AdView.setEasyId(id: String): AdView {
    if (id.isNotBlank()) this.putProperty(Extension.Easy_Id.key, id)
    return this
}

fun AdView.setRpoint(value: Long): AdView {
    // Unlike the string setters, any value is stored, including zero or a negative number.
    this.putProperty(Extension.Rpoint.key, value)
    return this
}

/**
 * Delegates to setRz, so a blank cookie is skipped here too.
 */
fun AdView.setRzCookie(cookie: String): AdView {
    return this.setRz(cookie)
}

fun AdView.setContentGenre(contents: ContentGenre): AdView {
    // Stores the inner object holding master_id, code and match, not the outer genre wrapper.
    return this.apply { putProperty(Extension.Genre.key, contents.get()) }
}
