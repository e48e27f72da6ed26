/*
 * Checks a SearchState and turns a failed check into a ValidationMessage built from localized
 * strings. validateSearchCondition adds up to three entries to one ValidationMessageList in a
 * fixed order: price range, then keyword, then the combined filter validators. It returns what
 * findFirstMessage gives for that list. validatePriceRange runs only the price range check, with a
 * message built up front.
 */
package unnamed

import android.content.res.Resources
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.feature.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.feature.search.state.SearchState

/**
 * The six filter validators built below are used only through the CompositeValidator; the price
 * and keyword checks are separate entries in the list.
 */
internal fun SearchState.validateSearchCondition(res: Resources): ValidationMessage? {
    val result = ValidationMessageList()

    // genre
    val genreFilterValidator = GenreFilterValidator(genreFilter = genre)

    // shop
    val shopFilterValidator = ShopFilterValidator(filter = shop)

    // keyword
    val keywordFilterValidator = KeywordFilterValidator(keyword)

    // product
    val productFilterValidator = ProductFilterValidator(productFilter)

    // similar image
    val similarImageFilterValidator = SimilarImageFilterValidator(filter = similarImageFilter)

    // image
    val imageSearchValidator = ImageSearchValidator(imageSearch)

    // This base message holds only the generic error title. Each check copies it and overrides the
    // message, and the price check also overrides the title, so keyword and filter errors keep
    // this title.
    val defaultErrorMessage =
        ValidationMessage(title = res.getString(R.string.error_title))

    priceRange?.run {
        val priceRangeValidation = ValidationResultList(this)
        priceRangeValidation.buildResult {
            // The message is passed as a lambda, so the copy and its string lookups run only if
            // validateLazy invokes it.
            whenPriceRangeInvalid().validateLazy {
                defaultErrorMessage.copy(
                    title = res.getString(R.string.error_price_reverse_title),
                    message = res.getString(R.string.error_price_reverse_message)
                )
            }
        }
        result.add(priceRangeValidation)
    }

    keyword?.run {
        // An inactive keyword adds no entry, so it is never checked for being null or empty.
        if (this.isActive()) {
            val keywordValidation = ValidationResultList(this)
            keywordValidation.buildResult {
                whenKeywordNullOrEmpty().validateLazy {
                    defaultErrorMessage.copy(
                        message = res.getString(R.string.error_message_search_short)
                    )
                }
            }
            result.add(keywordValidation)
        }
    }

    // need to combine all validation here
    val compositeValidator = CompositeValidator(
        keywordFilterValidator,
        shopFilterValidator,
        genreFilterValidator,
        productFilterValidator,
        similarImageFilterValidator,
        imageSearchValidator
    )
    // Unlike the other entries, this one is added only after validation has already failed. Its
    // message is set directly instead of through buildResult.
    if (!compositeValidator.validate().isValid) {
        val conditionValidation = ValidationResultList(compositeValidator)
        conditionValidation.setMessage(
            defaultErrorMessage.copy(
                message = res.getString(R.string.error_message_search_condition)
            )
        )
        result.add(conditionValidation)
    }

    return result.findFirstMessage()
}

internal fun SearchState.validatePriceRange(res: Resources): ValidationMessage? {
    val result = ValidationMessageList()
    // Both strings are looked up on every call, even when priceRange is null and no entry is
    // added.
    val defaultErrorMessage =
        ValidationMessage(
            title = res.getString(R.string.error_price_reverse_title),
            message = res.getString(R.string.error_price_reverse_message)
        )

    priceRange?.run {
        val priceRangeValidation = ValidationResultList(this)
        priceRangeValidation.buildResult {
            whenPriceRangeInvalid().validate(defaultErrorMessage)
        }
        result.add(priceRangeValidation)
    }

    return result.findFirstMessage()
}
