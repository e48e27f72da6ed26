/*
 * Reads a carousel ad view's XML attributes once, while the object is built, into read-only values
 * that callers use afterwards. The init block starts from defaults and reads attributes only when
 * an AttributeSet is given. It reads the custom CarouselAdView_Layout set first, then the platform
 * id and size attributes, then padding, and recycles each TypedArray after use. Ad spot ids are
 * checked one entry at a time. Overhang, separator and offset widths are clamped to zero or more.
 */
package com.valvilio.android.ads.runa.internal.presentation.attr

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.R

/**
 * Only the two obtainStyledAttributes calls use defStyleAttr and defStyleRes. Every other
 * attribute goes through Resources.obtainAttributes, which reads the XML tag alone, with no theme
 * or style applied.
 */
internal class CarouselAdViewLayout(c: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int = 0) {
  val viewId: Int
  val layoutWidth: Int
  val layoutHeight: Int
  val padding: Int
  val paddingLeft: Int
  val paddingStart: Int
  val paddingTop: Int
  val paddingRight: Int
  val paddingEnd: Int
  val paddingBottom: Int
  /**
   * This is null when the adSpotIds attribute is absent. It is an empty array when every entry was
   * blank or not above zero.
   */
  val adSpotIds: Array<String>?
  val pagerSnapEnabled: Boolean
  val nestedAdsSize: AdSize
  val nestedAdsCustomWidth: Int
  val nestedAdsCustomHeight: Int
  val adsOverhangWidth: Int
  val adsSeparatorWidth: Int
  val offsetStart: Int
  val offsetEnd: Int
  val indicatorEnabled: Boolean
  @DrawableRes val indicatorBackground: Int

  init {
    // default value
    var _viewId = -1
    var _w = ViewGroup.LayoutParams.WRAP_CONTENT
    var _h = ViewGroup.LayoutParams.WRAP_CONTENT
    var _padding = 0
    var _paddingLeft = 0
    var _paddingStart = 0
    var _paddingTop = 0
    var _paddingRight = 0
    var _paddingEnd = 0
    var _paddingBottom = 0
    var _adSpotIds: Array<String>? = null
    var _pagerSnapEnabled = false
    var _adsSize = AdSize.DEFAULT
    var _adsCustomWidth = 0
    var _adsCustomHeight = 0
    var _adsOverhangWidth = 0
    var _adsSeparatorWidth = 0
    var _offsetStart = 0
    var _offsetEnd = 0
    var _indicatorEnabled = false
    var _indicatorBackground = -1

    if (attrs != null) {
      val customAttrs = c.resources.obtainAttributes(
          attrs, R.styleable.CarouselAdView_Layout
      )

      if (customAttrs.hasValue(R.styleable.CarouselAdView_Layout_adSpotIds)) {
        // Presence is checked on the plain attributes, so an adSpotIds value given only through a
        // default style is not read. The resource id itself is then resolved with the style
        // applied.
        val carouselAdSpotIdsRes = c.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselAdView_Layout,
            defStyleAttr, defStyleRes
        ).run {
          val resId = getResourceId(R.styleable.CarouselAdView_Layout_adSpotIds, 0)
          recycle()
          resId
        }
        val adSpotIds = mutableListOf<String>()

        c.resources.getStringArray(carouselAdSpotIdsRes)
            .forEach { adSpotId ->
              if (adSpotId.isNullOrBlank()) {
                Logger.warn("Failed to parse CarouselAdView on XML. 'adSpotIds' must be not null or blank.")
                return@forEach
              }
              try {
                // Entries such as "0" or "-5" are logged and dropped, and "12" is kept as written.
                // "12a", or a number beyond Int range, makes parseInt throw. That exception is
                // rethrown as IllegalArgumentException, which aborts construction.
                when {
                  Integer.parseInt(adSpotId) <= 0 -> Logger.error("'adSpotIds' must be above 0.")
                  else -> adSpotIds.add(adSpotId)
                }
              } catch (ex: Exception) {
                Logger.error("'adSpotIds' must be numeric string.($adSpotId)", ex)
                throw IllegalArgumentException("'adSpotIds' must be numeric string.($adSpotId)", ex)
              }
            }

        // Kept ids keep their original text, so "007" stays "007" even though it parses as 7.
        _adSpotIds = adSpotIds.toTypedArray()
      }

      if (customAttrs.hasValue(R.styleable.CarouselAdView_Layout_nestedAdsSize)) {
        val sizeId = customAttrs.getInt(R.styleable.CarouselAdView_Layout_nestedAdsSize, 0)
        // The XML integer is matched against each constant's get() value. Any value that matches
        // neither ASPECT_FIT nor CUSTOM falls back to DEFAULT.
        _adsSize = when (sizeId) {
          AdSize.ASPECT_FIT.get() -> AdSize.ASPECT_FIT
          AdSize.CUSTOM.get() -> AdSize.CUSTOM
          else -> AdSize.DEFAULT
        }
      }
      _pagerSnapEnabled = when {
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_pagerSnapEnabled) -> {
          customAttrs.getBoolean(R.styleable.CarouselAdView_Layout_pagerSnapEnabled, false)
        }

        else -> false
      }
      _adsCustomWidth = when {
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_nestedAdsCustomWidth) -> {
          // getLayoutDimension can return the negative match_parent or wrap_content constants.
          // Unlike the four dimensions below, the custom width and height are not clamped.
          customAttrs.getLayoutDimension(
              R.styleable.CarouselAdView_Layout_nestedAdsCustomWidth,
              0
          )
        }

        else -> 0
      }
      _adsCustomHeight = when {
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_nestedAdsCustomHeight) -> {
          customAttrs.getLayoutDimension(
              R.styleable.CarouselAdView_Layout_nestedAdsCustomHeight,
              0
          )
        }

        else -> 0
      }
      _adsOverhangWidth = when {
        // getDimensionPixelSize converts the dimension to whole pixels, so 10dp at density 2.0
        // becomes 20.
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_adsOverhangWidth) -> customAttrs.getDimensionPixelSize(
            R.styleable.CarouselAdView_Layout_adsOverhangWidth, 0
        )

        else -> 0
      }
      _adsSeparatorWidth = when {
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_adsSeparatorWidth) -> customAttrs.getDimensionPixelSize(
            R.styleable.CarouselAdView_Layout_adsSeparatorWidth, 0
        )

        else -> 0
      }
      _offsetStart = when {
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_offsetStart) -> customAttrs.getDimensionPixelSize(
            R.styleable.CarouselAdView_Layout_offsetStart, 0
        )

        else -> 0
      }
      _offsetEnd = when {
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_offsetEnd) -> customAttrs.getDimensionPixelSize(
            R.styleable.CarouselAdView_Layout_offsetEnd, 0
        )

        else -> 0
      }
      _indicatorEnabled = when {
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_indicatorEnabled) -> customAttrs.getBoolean(
            R.styleable.CarouselAdView_Layout_indicatorEnabled, false
        )

        else -> false
      }
      _indicatorBackground = when {
        // Stays -1 when no drawable is set, so callers can tell that no indicator background was
        // given.
        customAttrs.hasValue(R.styleable.CarouselAdView_Layout_indicatorBackground) -> customAttrs.getResourceId(
            R.styleable.CarouselAdView_Layout_indicatorBackground, -1
        )

        else -> -1
      }
      // All custom attribute reads must happen before this recycle.
      customAttrs.recycle()

      /**
       * Get layout attributes.
       */
      c.obtainStyledAttributes(
          attrs,
          intArrayOf(android.R.attr.id, android.R.attr.layout_width, android.R.attr.layout_height),
          defStyleAttr, defStyleRes
      ).apply {
        // Indices 0 to 2 follow the order of the intArrayOf above. generateViewId runs as an
        // argument before the lookup, so it draws a new id even when android:id is set.
        _viewId = getResourceId(0, View.generateViewId())
        _w = getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT)
        _h = getLayoutDimension(2, ViewGroup.LayoutParams.WRAP_CONTENT)

        recycle()
      }

      /**
       * Get padding attributes.
       */
      c.resources
          .obtainAttributes(
              attrs,
              intArrayOf(
                  android.R.attr.padding,
                  android.R.attr.paddingLeft,
                  android.R.attr.paddingTop,
                  android.R.attr.paddingRight,
                  android.R.attr.paddingBottom,
                  android.R.attr.paddingStart,
                  android.R.attr.paddingEnd
              )
          )
          .apply {
            // Each padding defaults to 0, so an unset value cannot be told apart from an explicit
            // 0. Indices follow the array order, so start and end come at 5 and 6, after bottom.
            _padding = getDimensionPixelSize(0, 0)
            _paddingLeft = getDimensionPixelSize(1, 0)
            _paddingTop = getDimensionPixelSize(2, 0)
            _paddingRight = getDimensionPixelSize(3, 0)
            _paddingBottom = getDimensionPixelSize(4, 0)
            _paddingStart = getDimensionPixelSize(5, 0)
            _paddingEnd = getDimensionPixelSize(6, 0)

            recycle()
          }
    }

    viewId = _viewId
    layoutWidth = _w
    layoutHeight = _h
    padding = _padding
    paddingLeft = _paddingLeft
    paddingStart = _paddingStart
    paddingTop = _paddingTop
    paddingRight = _paddingRight
    paddingEnd = _paddingEnd
    paddingBottom = _paddingBottom
    adSpotIds = _adSpotIds
    nestedAdsSize = _adsSize
    pagerSnapEnabled = _pagerSnapEnabled
    nestedAdsCustomWidth = _adsCustomWidth
    nestedAdsCustomHeight = _adsCustomHeight
    // Negative values become 0, so an offsetStart of -8px ends up as 0.
    adsOverhangWidth = _adsOverhangWidth.coerceAtLeast(0)
    adsSeparatorWidth = _adsSeparatorWidth.coerceAtLeast(0)
    offsetStart = _offsetStart.coerceAtLeast(0)
    offsetEnd = _offsetEnd.coerceAtLeast(0)
    indicatorEnabled = _indicatorEnabled
    indicatorBackground = _indicatorBackground
  }
}
