/*
 * Extension functions that turn raw fields of a review-list review into display values. Age and
 * sex strings are parsed into enums, and variant text is reformatted. The nickname is optionally
 * cropped and given an honorific suffix, or the buyer label is used instead. shouldShowAgeSex
 * combines the nickname, gender and age-group checks.
 */
package jp.co.valvilio.ichiba.framework.api.bff.review

import android.content.Context
import com.valvilio.ecma.openapi.ichiba.models.ReviewListV2InfoDataReviews as ReviewListInfoDataReviews
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.bff.review.type.ReviewUser
import jp.co.valvilio.ichiba.framework.api.common.model.AgeGroup
import jp.co.valvilio.ichiba.framework.api.common.model.Gender
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
fun ReviewListInfoDataReviews.getAgeGroup(): AgeGroup {
    return AgeGroup.getAgeGroup(age?.toIntOrNull())
}

@IgnoreTestReportGenerated
fun ReviewListInfoDataReviews.getFormattedVariantInfo(): String? {
    // Real line breaks become the ｜ separator first, then any literal backslash-n text becomes a
    // space.
    return variantInfo?.replace("\n", "｜")?.replace("\\n", " ")
}

@IgnoreTestReportGenerated
fun ReviewListInfoDataReviews.getGender(): Gender {
    return Gender.parse(sex?.toIntOrNull())
}

private fun ReviewListInfoDataReviews.getNickname(shouldCrop: Boolean): String? {
    // Crop name to 15 character limit with '...' at the end
    return nickname?.run {
        // Names of 15 or more characters are cut, so a 20-character name becomes its first 15 plus
        // "...", and an exactly 15-character name also gets "..." appended.
        if (length >= 15 && shouldCrop) {
            // Because run is inline, this return exits getNickname itself, not just the lambda.
            return take(15) + "..."
        }
        this
    }
}

@IgnoreTestReportGenerated
fun ReviewListInfoDataReviews.getUser(): ReviewUser? {
    return ReviewUser.parse(buyFlag)
}

fun ReviewListInfoDataReviews.getUsername(context: Context, shouldCrop: Boolean): String {
    // A null or empty nickname shows the buyer label alone, with no honorific suffix.
    return when (nickname.isNullOrEmpty()) {
        true -> {
            context.getString(R.string.buyer)
        }

        else -> {
            getNickname(shouldCrop) + context.getString(R.string.suffix_honorific)
        }
    }
}

fun ReviewListInfoDataReviews.shouldShowAgeSex(): Boolean {
    val hasNickname = !nickname.isNullOrEmpty()

    val showGender = getGender() != Gender.Unknown
    val showAgeGroup = getAgeGroup() != AgeGroup.All

    // All three must hold, so a review without a nickname never shows age or sex, even when both
    // are known.
    return hasNickname && showGender && showAgeGroup
}
