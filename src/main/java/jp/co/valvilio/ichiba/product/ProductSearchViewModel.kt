/*
 * Turns a search word passed in a Bundle into a product lookup and reports every outcome to the
 * screen as Command values posted on one LiveData. start runs search and then logs a page view.
 * search checks the word, builds a barcode or keyword request and shows progress. It then maps the
 * repository response or failure to an error, a product list, or a direct product open followed by
 * Finish. The widget id read by search is kept in a field and later chooses the scid tag in
 * openProduct, and cart badge changes from the listener go out on the same LiveData.
 */
package jp.co.valvilio.ichiba.product

import android.annotation.SuppressLint
import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.valvilio.ecma.openapi.ichiba.models.ProductsItemsProductSearchInfoResponse
import javax.inject.Inject
import jp.co.valvilio.android.R
import jp.co.valvilio.android.rat.PageViewTrackerParam
import jp.co.valvilio.android.rx.Transformers
import jp.co.valvilio.ichiba.bff.productsearch.ProductSearchParam
import jp.co.valvilio.ichiba.common.broadcast.listener.CartBadgeListener
import jp.co.valvilio.ichiba.common.core.CoreViewModel
import jp.co.valvilio.ichiba.common.rat.model.RatTracker
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.common.utils.EmptyUtils
import jp.co.valvilio.ichiba.logger.Logger
import jp.co.valvilio.ichiba.network.ErrorParser
import jp.co.valvilio.ichiba.product.repository.ProductSearchRepository

class ProductSearchViewModel @Inject constructor(
    app: Application,
    val ratTracker: RatTracker,
    val repository: ProductSearchRepository
) : CoreViewModel(app),
    CartBadgeListener {
    /**
     * Single output channel for the screen; LiveData holds only the latest value, so an observer
     * that is not active when several commands are set sees just the last one.
     */
    val commands: MutableLiveData<ProductSearchViewModel.Command> =
        MutableLiveData<ProductSearchViewModel.Command>()
    /**
     * Stays 0 (no widget) until search reads the launch Bundle; openProduct depends on it.
     */
    private var widgetId: Int = 0

    fun start(argument: Bundle?) {
        search(argument)
        trackPageView()
    }

    @SuppressLint("CheckResult")
    @VisibleForTesting
    fun search(argument: Bundle?) {
        // Read before the word is checked, so even a rejected word leaves widgetId matching this
        // launch.
        widgetId = readWidgetId(argument)

        // get one word from argument
        val productWord = getProductWord(argument)

        // if one word is empty, show error
        if (EmptyUtils.isNullOrBlank(productWord)) {
            commands.setValue(Command.Error(ErrorType.Exceptions))
        } else if ((productWord?.length ?: 0) > 128) {
            commands.setValue(Command.Error(ErrorType.QueryLong))
        } else {
            val searchParam: ProductSearchParam = buildSearchParam(productWord)

            // Progress is shown only once a request goes out; every branch of both callbacks hides
            // it before posting its result or error.
            commands.setValue(Command.ProgressVisibilityStatus(ProgressBarVisibility.Visible()))

            repository.search(searchParam)
                .compose(Transformers.defaultAndroidSingle())
                .subscribe(
                    { response ->
                        if (response.hasError()) {
                            commands.setValue(Command.ProgressVisibilityStatus(ProgressBarVisibility.Gone))

                            if (response.isServiceUnavailable()) {
                                commands.setValue(Command.Error(ErrorType.Maintenance))
                            } else {
                                commands.setValue(Command.Error(ErrorType.Exceptions))
                            }
                        } else {
                            commands.setValue(Command.ProgressVisibilityStatus(ProgressBarVisibility.Gone))

                            val products = response.getSearchInfoData()?.products
                            // With no hits, a word that has any one-character token, such as "a
                            // bc", gets QueryShort; anything else gets QueryNone.
                            if (products.isNullOrEmpty()) {
                                if (hasSingleCharacterWord(productWord)) {
                                    commands.setValue(Command.Error(ErrorType.QueryShort))
                                } else {
                                    commands.setValue(Command.Error(ErrorType.QueryNone))
                                }
                            } else if (response.getSearchInfoData()?.products?.size == 1) {
                                // a single hit opens the product directly
                                response.getSearchInfoData()?.products?.firstOrNull()?.let {
                                    // OnClick is set before Finish, so an active observer handles
                                    // the product URL before the screen is closed.
                                    openProduct(product = it)
                                    commands.setValue(ProductSearchViewModel.Command.Finish)
                                }
                            } else {
                                commands.setValue(ProductSearchViewModel.Command.Items(products))
                            }
                        }
                    },
                    { error ->
                        commands.setValue(Command.ProgressVisibilityStatus(ProgressBarVisibility.Gone))
                        // Failures thrown by the request are sorted by ErrorParser; only its
                        // maintenance flag leads to a separate message.
                        if (ErrorParser.parse(error).isMaintenance) {
                            commands.setValue(Command.Error(ErrorType.Maintenance))
                        } else {
                            commands.setValue(Command.Error(ErrorType.Exceptions))
                        }
                    }
                )
        }
    }

    @VisibleForTesting
    fun getProductWord(argument: Bundle?): String? {
        val productWord: String?
        productWord = argument?.getString(KEY_PRODUCT_ONE_WORD)
        return productWord
    }

    @VisibleForTesting
    fun readWidgetId(bundle: Bundle?): Int {
        // A missing key gives the default from getInt, and a null Bundle reaches the elvis branch,
        // so both give WIDGET_ID_EMPTY.
        return bundle?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, WIDGET_ID_EMPTY)
            ?: return WIDGET_ID_EMPTY
    }

    @VisibleForTesting
    fun buildSearchParam(queryString: String?): ProductSearchParam {
        // Any query of exactly 13 characters is sent as an EAN barcode (the product code) only, with
        // no keyword or genre, e.g. "4901234567894"; every other length is a keyword search in genre 0.
        return if (queryString?.length == BARCODE_EAN_LENGTH) {
            ProductSearchParam(
                productCode = queryString
            )
        } else {
            ProductSearchParam(
                keyword = queryString,
                genreId = 0L
            )
        }
    }

    @VisibleForTesting
    fun hasSingleCharacterWord(queryString: String?): Boolean {
        try {
            if (EmptyUtils.isNotNullOrBlank(queryString)) {
                // Splits on each Java space character; "ab c" gives ["ab", "c"] and returns true.
                // Empty tokens from doubled spaces have length 0 and do not count. Any exception
                // is logged and the method returns false.
                return queryString!!.split(REGEX_TO_SPLIT_SPACE.toRegex()).any { (it.length == 1) }
            }
        } catch (exception: Exception) {
            Logger.error(exception)
        }
        return false
    }

    fun openProduct(product: ProductsItemsProductSearchInfoResponse) {
        // Append SCID based on entry point
        val scid = if (widgetId == WIDGET_ID_EMPTY) "wi_ich_androidapp_icon_product" else "wi_ich_androidapp_product_02"

        // The tag is added by appending "?scid=" and the chosen value to the product's PC URL.
        commands.value =
            Command.OnClick("${product.productUrlPC}?scid=$scid")
    }

    override fun onCartBadgeCountChanged(cartBadgeCount: Int) {
        commands.setValue(ProductSearchViewModel.Command.CartCount(cartBadgeCount))
    }

    /**
     * Everything the screen is told to do; all of these are posted through commands.
     */
    sealed class Command {
        class CartCount(val count: Int) : Command()
        class Items(val items: List<ProductsItemsProductSearchInfoResponse>) : Command()
        object Finish : Command()
        class Error(val error: ErrorType) : Command()
        class OnClick(val url: String) : Command()
        class ProgressVisibilityStatus(val visibility: ProgressBarVisibility) : Command()
    }

    sealed class ProgressBarVisibility {
        /**
         * Carries the string resource shown while loading; it defaults to the now-loading text.
         */
        class Visible(val id: Int = R.string.now_loading) : ProgressBarVisibility()
        object Gone : ProgressBarVisibility()
    }

    /**
     * Each error kind carries the string resource of the toast message shown for it.
     */
    sealed class ErrorType(val id: Int) {
        object Maintenance : ErrorType(R.string.toast_api_maintenance)
        object Exceptions : ErrorType(R.string.toast_search_exception)
        object QueryNone : ErrorType(R.string.toast_search_none)
        object QueryShort : ErrorType(R.string.toast_search_short)
        object QueryLong : ErrorType(R.string.toast_search_long)
    }

    sealed class HeaderTextType {
        object Empty : HeaderTextType()
        class Formatted protected constructor() : HeaderTextType()
    }

    @VisibleForTesting
    fun createPageViewParam(): PageViewTrackerParam {
        val pageViewTrackerParam = PageViewTrackerParam()
        pageViewTrackerParam.setSsc(SSC)
        pageViewTrackerParam.pageName = PGN
        return pageViewTrackerParam
    }

    fun trackPageView() {
        ratTracker.track(createPageViewParam())
        // After the page view is sent, the joined SSC and PGN are stored in RatConstants.value,
        // which is shared global state.
        RatConstants.value = RatFormatter.joinSscAndPgn(SSC, PGN)
    }

    companion object {
        /**
         * 0 means the launch Bundle carried no widget id; it also selects the non-widget scid.
         */
        private const val WIDGET_ID_EMPTY = 0
        /**
         * Bundle key under which callers must pass the search word.
         */
        const val KEY_PRODUCT_ONE_WORD = "productWord"
        const val SSC: String = "product"
        const val PGN: String = "barcode_searchresults"
        private const val REGEX_TO_SPLIT_SPACE = "\\p{javaSpaceChar}"
        // BARCODE EAN search
        private const val BARCODE_EAN_LENGTH = 13
    }
}
