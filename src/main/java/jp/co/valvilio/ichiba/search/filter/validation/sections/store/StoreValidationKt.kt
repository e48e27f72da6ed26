/*
 * Builds user-facing validation messages for a FilterState from Android string resources.
 * validateForRequest fills a FilterValidationBlock with up to three tasks: a price-range task, a
 * keyword task and a combined keyword/shop/genre condition task. Each task is added only when its
 * precondition holds, and block.build() gives the return value. validatePrice runs only the
 * price-range task. In both functions the block can stay empty when no task qualifies, and build()
 * decides what that returns.
 */
package jp.co.valvilio.ichiba.search.filter.validation.sections.store

import android.content.res.Resources
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.search.filter.store.FilterState
import jp.co.valvilio.ichiba.search.filter.validation.CompositeOrValidator
import jp.co.valvilio.ichiba.search.filter.validation.FilterValidationBlock
import jp.co.valvilio.ichiba.search.filter.validation.FilterValidationTask
import jp.co.valvilio.ichiba.search.filter.validation.ValidationMessage
import jp.co.valvilio.ichiba.search.filter.validation.contracts.FilterValidation
import jp.co.valvilio.ichiba.search.filter.validation.sections.genre.GenreValidator
import jp.co.valvilio.ichiba.search.filter.validation.sections.keyword.KeywordNullOrEmptyValidator
import jp.co.valvilio.ichiba.search.filter.validation.sections.keyword.whenKeywordNullOrEmpty
import jp.co.valvilio.ichiba.search.filter.validation.sections.price.whenPriceRangeInvalid
import jp.co.valvilio.ichiba.search.filter.validation.sections.shop.ShopCodeValidator

/**
 * Collects the price, keyword and search-condition tasks into one block; the returned message is
 * whatever block.build() yields.
 */
fun FilterState.validateForRequest(res: Resources): ValidationMessage? {
    val block = FilterValidationBlock()
    // Genre 是否不为空
    val genreValidator = GenreValidator(genre)
    // 校验商铺ID是否能空
    val shopCodeValidator = ShopCodeValidator(shop)
    // 校验搜索关键词是否为空
    val keywordValidator = KeywordNullOrEmptyValidator(keyword)
    // Every message here starts from this copy, so its first field stays desc_error unless it is
    // replaced positionally, as in the price branch.
    val baseMessage = ValidationMessage(res.getString(R.string.desc_error))

    // No price task is added when priceRange is null.
    priceRange?.let { filter ->
        val task = FilterValidationTask(filter)
        task.validate {
            // failWithLazy takes a lambda, so the two string lookups happen only if the lambda is
            // invoked. The copy call replaces the first two fields positionally.
            whenPriceRangeInvalid().failWithLazy {
                baseMessage.copy(
                    res.getString(R.string.toast_price_reverse_title),
                    res.getString(R.string.toast_price_reverse_message)
                )
            }
        }
        block.add(task)
    }

    // Copying the property to a local value lets the smart cast hold after the null check.
    val keywordFilter = keyword
    // The task is added only when the keyword has hasValue() true. Inside the task,
    // whenKeywordNullOrEmpty still tests the text for null or blank.
    if (keywordFilter != null && keywordFilter.hasValue()) {
        val task = FilterValidationTask(keywordFilter)
        task.validate {
            whenKeywordNullOrEmpty().failWithLazy {
                baseMessage.copy(message = res.getString(R.string.toast_search_short))
            }
        }
        block.add(task)
    }

    // Combines the three validators built above. Unlike the tasks, it is evaluated right here,
    // once.
    val validation: FilterValidation = CompositeOrValidator(
        keywordValidator,
        shopCodeValidator,
        genreValidator
    )
    // A task is added only when the combined check fails, and it carries just a default message
    // with no validate block.
    if (!validation.validate().isValid) {
        val task = FilterValidationTask(validation)
        task.defaultMessage(baseMessage.copy(message = res.getString(R.string.toast_search_condition)))
        block.add(task)
    }
    // Tasks were added in price, keyword, condition order; the message that results is up to
    // build().
    return block.build()
}

/**
 * Price-only counterpart of validateForRequest. Its message is built eagerly and passed to
 * failWith, and a null priceRange leaves the block empty.
 */
fun FilterState.validatePrice(res: Resources): ValidationMessage? {
    val block = FilterValidationBlock()
    val priceMessage = ValidationMessage(
        res.getString(R.string.toast_price_reverse_title),
        res.getString(R.string.toast_price_reverse_message)
    )
    priceRange?.let { filter ->
        val task = FilterValidationTask(filter)
        task.validate {
            whenPriceRangeInvalid() failWith priceMessage
        }
        block.add(task)
    }
    return block.build()
}
