package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.R
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Compile-time known GiftServiceType from backend
 *
 * @property tagKey tagKey returned by backend
 * @property tagValue tagValue for the tagKey returned by backend
 */
@Parcelize
sealed class GiftLabelType(
    val tagKey: Int,
    @StringRes
    val tagValue: Int
): Parcelable{

    @Parcelize
    object NoshiAvailableLabel : GiftLabelType(5000028, R.string.noshi_available)

    @Parcelize
    object WrapperAvailableLabel : GiftLabelType(5000030,R.string.wrapper_available)

    @Parcelize
    object SelectGiftWrapperLabel : GiftLabelType(5000031, R.string.select_gift_wrapper)

    @Parcelize
    object AddSenderNameOnNoshiLabel : GiftLabelType(5000029, R.string.add_sender_name_on_noshi)

    @Parcelize
    object MessageCardLabel : GiftLabelType(5000032, R.string.message_card)

    @Parcelize
    object MessageForFreeLabel : GiftLabelType(5000033, R.string.message_for_free)

    @Parcelize
    object EngravingServiceLabel : GiftLabelType(5000034, R.string.engraving_service)

    companion object{

        /**
         * Returns the labels whose tagKey appears in data, in data's order; for example [5000032,
         * 5000028] gives MessageCardLabel then NoshiAvailableLabel. Empty data gives an empty
         * list.
         */
        fun getGiftLabelList(data: List<Int?>): List<GiftLabelType?> {
            // Retrieve all subclasses of GiftLabelType
            val listType = GiftLabelType::class.sealedSubclasses
            // Null or unknown keys in data produce nothing. A key listed twice still yields its
            // label once, ranked by its first position.
            return listType.map { kClass ->
                // Retrieve the object instance associated with each subclass
                kClass.objectInstance as GiftLabelType?
            }.sortedWith { t1, t2 ->
                // Sort the list using the indices of the tagKeys of t1 and t2 in data
                data.indexOf(t1?.tagKey).compareTo(data.indexOf(t2?.tagKey))
            }.filter {
                // Keep only the labels whose tagKey is in data
                data.contains(it?.tagKey)
            }
        }
    }
}
