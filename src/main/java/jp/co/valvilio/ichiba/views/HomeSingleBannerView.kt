/*
 * Shows one network banner image inside a SmartProgressView and reports taps anywhere on it to a
 * callback. The layout is inflated once on the first getContentView call. setBannerUrl does
 * nothing before that call, because bannerImageView is still null.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import jp.co.valvilio.ichiba.R
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView

class HomeSingleBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SmartProgressView(context, attrs, defStyleAttr) {

    private var contentView: View? = null
    private var bannerImageView: NetworkImageView? = null
    private var callback: HomeSingleBannerCallback? = null

    /**
     * The inflated view is cached, so later calls return the same instance and the click listener
     * is attached only once.
     */
    override fun getContentView(): View {
        if (null == contentView) {
            contentView = LayoutInflater.from(context).inflate(R.layout.home_single_banner_view, null)

            bannerImageView = contentView?.findViewById(R.id.home_banner_image_view)

            contentView?.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    // The callback is read at tap time, so setCallback works before or after
                    // inflation; a tap with no callback is ignored.
                    if (null != callback) {
                        callback!!.onBannerClicked()
                    }
                }
            })
        }

        return contentView as View
    }

    fun setBannerUrl(url: String) {
        bannerImageView?.setImageUrl(url)
    }

    fun setCallback(callback: HomeSingleBannerCallback) {
        // The superclass also gets the callback, so it receives the SmartProgressViewCallback
        // events.
        super.setCallback(callback)
        this.callback = callback
    }

    interface HomeSingleBannerCallback : SmartProgressViewCallback {
        fun onBannerClicked()
    }

}
