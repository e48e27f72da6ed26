package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.lib.extensions.isNotNullOrBlank

/**
 * Shared logic for formatting buyer names
 */
object BuyerNameFormatter {
    /**
     * Formats the buyer name based on nickname, gender, and age
     *
     * @param context Context for accessing string resources
     * @param nickname The buyer's nickname (null or blank will use the "buyer" string)
     * @param gender The buyer's gender
     * @param ageDisplay The buyer's age text
     * @return Pair of (displayName, suffix) where suffix contains the honorific and,
     *         only when a nickname is set, the gender/age information
     */
    fun formatDisplayName(
        context: Context,
        nickname: String?,
        gender: Gender,
        ageDisplay: String?
    ): Pair<String, String> {
        // A blank nickname counts as missing, the same as null, and shows the "buyer" string
        // instead.
        val displayName = if (nickname.isNullOrBlank()) {
            context.getString(StringResources10.buyer)
        } else {
            nickname
        }
        val suffix = buildString {
            append(context.getString(StringResources10.suffix_honorific))
            // Gender and age are added only when a nickname is set. Unknown gender and blank age
            // are left out, so no empty "｜" segment appears.
            if (nickname.isNotNullOrBlank()) {
                if (gender != Gender.Unknown) {
                    append("｜")
                    append(context.getString(gender.stringResId))
                }
                if (ageDisplay.isNotNullOrBlank()) {
                    append("｜")
                    append(ageDisplay)
                }
            }
        }

        return Pair(displayName, suffix)
    }
}
