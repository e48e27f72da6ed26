/*
 * Builds toasts whose view is a LinearLayout holding one padded, rounded TextView, for debug
 * messages. Every companion helper returns at once unless verboseMode(true) was called, then picks
 * colors, size and screen position by message kind and shows the toast. The background color lives
 * in one GradientDrawable shared by the text view, so setBackground recolors it in place; the
 * setters return this so they can be chained before show.
 */
package com.valvilio.android.ads.core.logging

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.valvilio.android.ads.core.util.DisplayUtil
import com.valvilio.android.ads.core.util.isUIThread
import com.valvilio.android.ads.core.util.runOnUIThread

/**
 * length must be non-null, because the toast duration is read with !!; width and height size the
 * text view inside the layout, in pixels or as a LayoutParams constant.
 */
class DebugToast(
    c: Context,
    message: String,
    length: Int? = Toast.LENGTH_SHORT,
    width: Int,
    height: Int
) : LinearLayout(c) {

    /**
     * Fills the width and makes the text row 36 dp tall, scaled by the display density.
     */
    constructor(
        c: Context,
        message: String,
        length: Int? = Toast.LENGTH_SHORT
    ) : this(c, message, length, ViewGroup.LayoutParams.MATCH_PARENT, (DisplayUtil(c).density * 36).toInt())

    private val shape = GradientDrawable()
    /**
     * Declared after shape and before the init block, so the shape exists when it is set as
     * background and the view exists when init adds it.
     */
    private val mTextView: TextView = TextView(c).apply {
        val density = DisplayUtil(c).density

        // 24 is in pixels, not scaled by density.
        shape.cornerRadius = 24f

        setText(message)
        gravity = Gravity.CENTER
        val dp16 = (16 * density).toInt()
        val dp8 = (8 * density).toInt()
        setPadding(dp16, dp8, dp16, dp8)
        setBackgroundDrawable(shape)
    }

    init {
        addView(mTextView, LinearLayout.LayoutParams(width, height).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * Starts at the bottom with no offset; helpers that pass their own gravity replace this
     * through setGravity.
     */
    internal val mDebugToast: Toast = Toast(c).apply {
        view = this@DebugToast
        duration = length!!
        setGravity(Gravity.BOTTOM, 0, 0)
    }

    companion object {
        private var isVerbose = false

        @JvmStatic
        fun showFailureToast(
            c: Context, message: String,
            length: Int = Toast.LENGTH_SHORT,
            gravity: Int = Gravity.BOTTOM, xOffset: Int = 0, yOffset: Int = -100
        ) {
            if (!isVerbose) {
                return
            }

            DebugToast(c, message, length).apply {
                setBackground(Color.RED)
                setTextColor(Color.WHITE)
                setGravity(gravity, xOffset, yOffset)
                show()
            }
        }

        @JvmStatic
        fun showSuccessToast(
            c: Context, message: String,
            length: Int = Toast.LENGTH_SHORT,
            gravity: Int = 0, xOffset: Int = 0, yOffset: Int = 0
        ) {
            if (!isVerbose) {
                return
            }

            DebugToast(c, message, length).apply {
                setBackground(Color.parseColor("#F1F8E0"))
                setTextColor(Color.MAGENTA)

                // Zero, the default, keeps the bottom placement set when the toast was built;
                // showStatusCodeToast passes TOP, which is positive, so it is applied.
                if (gravity > 0) {
                    setGravity(gravity, xOffset, yOffset)
                }

                show()
            }
        }

        @JvmStatic
        fun showInfoToast(c: Context, message: String) {
            if (!isVerbose) {
                return
            }

            val displayUtil = DisplayUtil(c)
            // Narrower than the screen by 100 pixels.
            val maxWidth = (displayUtil.screenSize.width - 100).toInt()
            val maxHeight = (displayUtil.density * 36).toInt()

            DebugToast(c, message, Toast.LENGTH_LONG, maxWidth, maxHeight).apply {
                setBackground(Color.parseColor("#F1F8E0"))
                setTextColor(Color.BLACK)
                setGravity(Gravity.TOP, 0, 50)
                show()
            }
        }

        @JvmStatic
        fun showWarnToast(c: Context, message: String) {
            if (!isVerbose) {
                return
            }

            val displayUtil = DisplayUtil(c)
            val maxWidth = (displayUtil.screenSize.width - 100).toInt()
            val maxHeight = (displayUtil.density * 36).toInt()

            DebugToast(c, message, Toast.LENGTH_LONG, maxWidth, maxHeight).apply {
                setBackground(Color.YELLOW)
                setTextColor(Color.RED)
                setGravity(Gravity.TOP, 0, 50)
                show()
            }
        }

        @JvmStatic
        fun showStatusCodeToast(
            c: Context, statusCode: Int,
            gravity: Int = Gravity.TOP, xOffset: Int = 0, yOffset: Int = 50
        ) {
            if (!isVerbose) {
                return
            }

            // Any 2xx code is shown as success; everything else, including 1xx and 3xx, as
            // failure. The 0 passed as length is Toast.LENGTH_SHORT.
            if (statusCode in 200..299) {
                showSuccessToast(
                    c,
                    "State : $statusCode",
                    0,
                    gravity,
                    xOffset,
                    yOffset
                )
            } else {
                showFailureToast(
                    c,
                    "State : $statusCode",
                    0,
                    gravity,
                    xOffset,
                    yOffset
                )
            }
        }

        @JvmStatic
        fun showErrorToast(c: Context, message: String) {
            if (!isVerbose) {
                return
            }

            val displayUtil = DisplayUtil(c)
            val maxWidth = (displayUtil.screenSize.width - 100).toInt()
            val maxHeight = (displayUtil.density * 36).toInt()

            DebugToast(c, message, Toast.LENGTH_LONG, maxWidth, maxHeight).apply {
                setBackground(Color.RED)
                setTextColor(Color.WHITE)
                setGravity(Gravity.TOP, 0, -100)
                show()
            }
        }

        @JvmStatic
        fun verboseMode(verbose: Boolean) {
            isVerbose = verbose
        }
    }

    /**
     * The text view is the only child added in init, so index 0 always finds it.
     */
    private val textView: TextView
        get() = getChildAt(0) as TextView

    /**
     * Sets the color on the shared shape and assigns it again so the text view redraws with it.
     */
    fun setBackground(backgroundColor: Int): DebugToast {
        shape.setColor(backgroundColor)
        textView.setBackgroundDrawable(shape)

        return this
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int): DebugToast {
        mDebugToast.setGravity(gravity, xOffset, yOffset)
        return this
    }

    fun setTextColor(textColor: Int): DebugToast {
        textView.setTextColor(textColor)
        return this
    }

    fun show() {
        // Toast.show needs a thread with a Looper; off the UI thread the call is posted there
        // instead, and a failure to post is passed to the logger.
        if (isUIThread()) {
            mDebugToast.show()
        } else {
            try {
                runOnUIThread {
                    mDebugToast.show()
                }
            } catch (e: Exception) {
                Logger.e("Debug - DebugToast can't show", e)
            }
        }
    }
}
