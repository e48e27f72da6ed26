/*
 * Builds a buyer's display name and suffix pair. A blank nickname falls back to the generic buyer
 * string and gets only the honorific. A set nickname also gets a known gender and a non-blank age,
 * each after a full-width bar.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.lib.extensions.isNotNullOrBlank

object BuyerDisplayName {
  fun buildDisplayName(
    context: Context,
    nickname: String?,
    gender: Gender,
    ageDisplay: String?
  ): Pair<String, String> {
    val name = if (nickname.isNullOrBlank()) {
      context.getString(R.string.buyer)
    } else {
      nickname
    }

    val suffix = buildString {
      append(context.getString(R.string.suffix_honorific))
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
    return name to suffix
  }
}
