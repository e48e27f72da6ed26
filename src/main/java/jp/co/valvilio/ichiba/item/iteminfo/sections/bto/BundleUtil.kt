/*
 * Helpers for the bundle section that parse grouped price strings, add to them without overflowing
 * Long, build the image transition and load item images with a fallback. Only the shared
 * interpolator is held as state; each method works on its arguments alone.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet
import java.math.BigInteger
import java.text.DecimalFormatSymbols
import jp.co.valvilio.android.common.transition.ChangeHorizontalBounds
import jp.co.valvilio.android.common.transition.ChangeVerticalBounds
import jp.co.valvilio.android.common.transition.FadeInBackground
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoader
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageLoaderInterface
import jp.co.valvilio.ichiba.views.imageloader.loader.ImageRequest

internal object BundleUtil {

    /**
     * One interpolator instance is reused by every transition that createImageTransition builds.
     */
    private val interpolator = AccelerateInterpolator()

    fun addClamped(originValue: String, value: Long, isAdd: Boolean): Long {
        // The sum is done in BigInteger and then clamped, so it saturates at the Long limits
        // instead of wrapping; for example, "1,000" with value 300 and isAdd false gives 700.
        val origin = parsePrice(originValue).toBigInteger()
        val add = (value * if (isAdd) 1 else -1).toBigInteger()
        return (origin + add).coerceIn(
            Long.MIN_VALUE.toBigInteger(),
            Long.MAX_VALUE.toBigInteger()
        ).toLong()
    }

    fun createImageTransition(
        root: View,
        imageViewIdList: List<Int>,
        containerViewIdList: List<Int>
    ): Transition {
        // Vertical bounds apply to every view, the background fade applies only to container ids,
        // Fade applies to views outside the image id list, and horizontal bounds apply only to
        // image ids.
        return TransitionSet().apply {
            addTransition(ChangeVerticalBounds())
            addTransition(FadeInBackground().apply {
                addTargets(root, this, containerViewIdList, true)
            })
            addTransition(Fade().apply {
                addTargets(root, this, imageViewIdList, false)
            })
            addTransition(ChangeHorizontalBounds().apply {
                addTargets(root, this, imageViewIdList, true)
            })
            duration = 400L
            interpolator = BundleUtil.interpolator
        }
    }

    fun parsePrice(price: String): Long {
        val separator = DecimalFormatSymbols.getInstance().groupingSeparator.toString()
        // Only the current locale's grouping separator is removed, so "1,234" becomes 1234 where
        // the separator is a comma; toLong throws NumberFormatException on empty, decimal or
        // non-numeric text.
        return price.replace(separator, "").trim().toLong()
    }

    // Walks the view tree and targets every id whose presence in idList matches include.
    private fun addTargets(
        target: View,
        transition: Transition,
        idList: List<Int>,
        include: Boolean
    ) {
        val id = target.id
        // With include false, every view whose id is absent from idList is targeted, and the root
        // is tested too.
        if (idList.contains(id) == include) {
            transition.addTarget(id)
        }
        // The walk is depth-first through all descendants, so nested ids are reached as well.
        if (target is ViewGroup) {
            (0 until target.childCount).forEach { index ->
                addTargets(target.getChildAt(index), transition, idList, include)
            }
        }
    }

    fun loadImage(
        context: Context,
        imageView: ImageView,
        imageUrl: String,
        noImage: Int,
        maxImageSize: Int
    ) {
        when {
            // An empty URL skips the loader and shows the noImage resource at once.
            imageUrl.isNotEmpty() -> {
                // The same drawable serves as both the loading and the error placeholder.
                val drawable = ResourcesCompat.getDrawable(context.resources, noImage, null)
                val request = ImageRequest.Builder(imageUrl, context)
                    .setLoadingDrawable(drawable)
                    .setErrorDrawable(drawable)
                    .setHeight(maxImageSize)
                    .setWidth(maxImageSize)
                    .build()
                ImageLoader.loadImage(request, object : ImageLoaderInterface.Callback {
                    override fun onLoadSucceeded(bitmap: Bitmap) {
                        imageView.setImageBitmap(bitmap)
                    }

                    override fun onLoadFailed() {
                        // On failure, the noImage resource is decoded into a bitmap, matching the
                        // empty-URL branch.
                        imageView.setImageBitmap(
                            BitmapFactory.decodeResource(context.resources, noImage)
                        )
                    }
                })
            }
            else -> {
                imageView.setImageBitmap(BitmapFactory.decodeResource(context.resources, noImage))
            }
        }
    }
}
