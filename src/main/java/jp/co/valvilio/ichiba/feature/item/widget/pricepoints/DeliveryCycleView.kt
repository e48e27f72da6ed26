/*
 * Shows bullet-point lines about deliveries for BuyingClubData: the number of deliveries, the
 * delivery cycle and a fixed description. The screen mode comes from an XML attribute (1 means
 * OVERLAY, anything else means NORMAL) and is passed to textStyler, which styles the text. setUp
 * can replace that mode later. updateBuyingClub runs the three line updates in turn, and each one
 * writes a bullet-spanned string.
 */
package jp.co.valvilio.ichiba.feature.item.widget.pricepoints

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.item.buyingClub.BuyingClubData
import jp.co.valvilio.lib.extensions.applyBulletSpan
import jp.co.valvilio.lib.ui.view.extensions.visibleElseGone
import unnamed.DeliveryCycleBinding
import unnamed.DeliveryTextStyler
import unnamed.DisplayMode
import unnamed.PointScreenContract
import unnamed.PointStyleables
import unnamed.StringResourceIds10

internal class DeliveryCycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates with attach set to true, so the views become children of this layout. It must be
     * initialised before textStyler, which is built from it.
     */
    val binding = DeliveryCycleBinding.inflate(LayoutInflater.from(context), this, true)
    private var screenType: DisplayMode = DisplayMode.NORMAL
    private val textStyler: PointScreenContract = DeliveryTextStyler(binding)

    init {
        context.obtainStyledAttributes(
            attrs,
            PointStyleables.PricePointScreenType, 0, 0,
        ).apply {
            // If the attribute is missing it reads 0, which gives NORMAL.
            val type = getInt(PointStyleables.PricePointScreenType_screenType, 0)
            screenType = if (type == 1) DisplayMode.OVERLAY else DisplayMode.NORMAL
            textStyler.setScreenType(screenType)
            // Frees the TypedArray. It must come after every attribute read.
            recycle()
        }
    }

    fun updateDescription() {
        binding.descriptionText.text =
            SpannableString(
                this.resources.getString(StringResourceIds10.delivery_cycle_description, this.resources.getString(StringResourceIds10.item_purchase_type_hanpukai)),
            ).applyBulletSpan()
    }

    fun updateDeliveryCycle(buyingClub: BuyingClubData?) {
        // Treats a null buyingClub or a null flag as false.
        val shippingDate = buyingClub?.shippingDateFlag ?: false
        val shippingWeek = buyingClub?.shippingWeekFlag ?: false
        val body = this.resources.getString(
            when {
                shippingDate && shippingWeek -> StringResourceIds10.delivery_cycle_both
                shippingDate -> StringResourceIds10.delivery_cycle_monthly
                else -> StringResourceIds10.delivery_cycle_weekly
            },
        )
        binding.deliveryCycle.visibleElseGone(shippingDate || shippingWeek)
        binding.deliveryCycle.text =
            SpannableString(this.resources.getString(StringResourceIds10.delivery_cycle, body))
                .applyBulletSpan()
    }

    fun updateNumberOfDeliveries(numberOfDeliveries: Int?) {
        // A null count hides the line, but its text is still formatted and assigned.
        binding.numberOfItemDeliveries.visibleElseGone(numberOfDeliveries != null)
        binding.numberOfItemDeliveries.text =
            SpannableString(this.resources.getString(StringResourceIds10.number_of_item_deliveries, numberOfDeliveries))
                .applyBulletSpan()
    }

    /**
     * The description does not depend on buyingClub and is rewritten on every call.
     */
    fun updateBuyingClub(buyingClub: BuyingClubData?) {
        updateNumberOfDeliveries(buyingClub?.numberOfDeliveries)
        updateDeliveryCycle(buyingClub)
        updateDescription()
    }

    /**
     * Replaces the mode read from XML and sends it to textStyler again.
     */
    fun setUp(screenType: DisplayMode) {
        this.screenType = screenType
        textStyler.setScreenType(screenType)
    }
}
