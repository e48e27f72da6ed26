/*
 * Reads an ad view's XML attributes once, at construction, into read-only values: the ad spot id,
 * code and size from the library's own styleable, and the view id, width and height from the
 * framework attributes. Each value starts from a default and is overwritten only when its read
 * succeeds. A null attribute set, or one that fails to load, leaves all defaults in place.
 */
package com.valvilio.android.ads.runa.internal.presentation.attr

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.R

@SuppressLint("ResourceType")
internal class AdViewAttributes (
    context: Context,
    attrs: AttributeSet?
) {
    val adSpotId: String?
    val adSpotCode: String?
    val adViewSize: AdSize
    val id: Int
    val width: Int
    val height: Int

    init {
        // Local copies let each val be assigned exactly once at the end, whichever path leaves the
        // let block early.
        var adSpotId: String? = null
        var adSpotCode: String? = null
        var adViewSize: AdSize = AdSize.DEFAULT
        var id: Int = View.NO_ID
        var width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        attrs?.let {
            val a: TypedArray
            try {
                a = context.resources.obtainAttributes(it, R.styleable.AdView_Layout)
                if (a.hasValue(R.styleable.AdView_Layout_adSpotId)) {
                    adSpotId = a.getString(R.styleable.AdView_Layout_adSpotId)
                }
            } catch (e: Exception) {
                // If the styleable cannot be obtained, the whole block is left and every value
                // keeps its default, including id as View.NO_ID.
                return@let
            }

            try {
                if (a.hasValue(R.styleable.AdView_Layout_adSpotCode)) {
                    adSpotCode = a.getString(R.styleable.AdView_Layout_adSpotCode)
                }
                if (a.hasValue(R.styleable.AdView_Layout_adSpotSize)) {
                    val adSpotSizeIndex = a.getInt(R.styleable.AdView_Layout_adSpotSize, 0)
                    // The stored integer is matched against each AdSize's get() value. Any integer
                    // that matches none of them falls back to DEFAULT.
                    adViewSize = when(adSpotSizeIndex) {
                        AdSize.ASPECT_FIT.get() -> AdSize.ASPECT_FIT
                        AdSize.CUSTOM.get() -> AdSize.CUSTOM
                        AdSize.UNSAFE_CUSTOM.get() -> AdSize.UNSAFE_CUSTOM
                        else -> AdSize.DEFAULT
                    }
                }

                val framework = context.obtainStyledAttributes(
                    attrs,
                    intArrayOf(android.R.attr.id, android.R.attr.layout_width, android.R.attr.layout_height)
                )
                // Without an android:id, a freshly generated id is used, so once this line runs
                // the id is never View.NO_ID.
                id = framework.getResourceId(0, View.generateViewId())
                // getLayoutDimension keeps the MATCH_PARENT (-1) and WRAP_CONTENT (-2) markers as
                // they are instead of turning them into pixels.
                width = framework.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT)
                height = framework.getLayoutDimension(2, ViewGroup.LayoutParams.WRAP_CONTENT)
                framework.recycle()
                a.recycle()
            } catch (e: Exception) {
                // values that could not be read keep what was read so far
            }
        }

        this.adSpotId = adSpotId
        this.adSpotCode = adSpotCode
        this.adViewSize = adViewSize
        this.id = id
        this.width = width
        this.height = height
    }

}
