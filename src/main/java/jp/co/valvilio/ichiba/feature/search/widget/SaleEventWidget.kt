/*
 * Lays out a set of sale-event labels in a flexbox container. Callers start from one of the
 * Factory methods, which return a Builder preset with a SaleEventViewFactory and sometimes a
 * Config. They then optionally set full width or view mode and call build(). Assigning items
 * clears the container, sorts the entries by each factory's order, and asks each factory to create
 * its view from the whole Data. Each view is added with params chosen by isFullWidth.
 */
package jp.co.valvilio.ichiba.feature.search.widget


import unnamed.R
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.google.android.flexbox.FlexboxLayout
import jp.co.valvilio.ichiba.framework.viewmode.ViewMode
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlin.comparisons.compareValues
import unnamed.SaleEventBinding
import unnamed.StringResourceIds17

@IgnoreTestReportGenerated(reason = "It is UI related")
class SaleEventWidget
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // Each method returns an unbuilt Builder, so callers can still adjust width or view mode
        // before build().
        companion object Factory {
            fun createDefault(): Data.Builder {
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.DcpLabelViewFactory)
            }

            fun createWithConfig(config: Config): Data.Builder {
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.GenreKaimawariLabelViewFactory)
                    .setConfig(config)
            }

            fun createDistribution(resources: Resources): Data.Builder {
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.TextLayoutViewFactory)
                    .setConfig(
                        Config(
                            text = resources.getString(StringResourceIds17.label_distribution),
                        ),
                    )
            }

            fun createSubscription(resources: Resources): Data.Builder {
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.SecondaryTextLayoutViewFactory)
                    .setConfig(
                        Config(
                            text = resources.getString(StringResourceIds17.label_subscription),
                        ),
                    )
            }

            fun createPlain(): Data.Builder {
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.PlainLayoutViewFactory)
            }

            fun createPlainWithConfig(config: Config): Data.Builder {
                // This pairs the caller's config with the gradient factory, whereas createPlain
                // uses the plain factory with the default config.
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.GradientLabelViewFactory)
                    .setConfig(config)
            }

            fun createCompact(): Data.Builder {
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.RakutenSimLabelViewFactory)
            }

            fun createExpanded(): Data.Builder {
                return Data.Builder()
                    .setWidget(SaleEventViewFactory.ThankYouShopLabelViewFactory)
            }
        }

        private val binding: SaleEventBinding =
            SaleEventBinding.inflate(LayoutInflater.from(context), this, true)

        // Only reassigning the property triggers a rebuild; adding to or removing from the current
        // list in place leaves the views unchanged.
        var items: ArrayList<Data> = arrayListOf()
            set(value) {
                field = value
                rebuildItems()
            }

        private fun rebuildItems() {
            // The container is cleared first so that repeated assignments replace the views
            // instead of appending to them.
            binding.container.removeAllViews()
            val marginEndTags =
                resources.getDimensionPixelSize(R.dimen.spacing_small_medium)
            val marginTop =
                resources.getDimensionPixelSize(R.dimen.spacing_small)

            // sortedWith returns a new list and is stable, so the items list keeps its order and
            // entries with equal order stay in insertion order.
            items.sortedWith(PriorityComparator())
                .forEach {
                    // The factory receives the container as parent and the full Data, so it can
                    // read config, viewMode and isFullWidth.
                    val widget = it.widget.createView(context, binding.container, it)
                    val layoutParams =
                        FlexboxLayout.LayoutParams(
                            if (it.isFullWidth) {
                                ViewGroup.LayoutParams.MATCH_PARENT
                            } else {
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            },
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        ).apply {
                            this.topMargin = marginTop
                            // Only wrap-content tags get the end spacing; full-width entries get
                            // just the top margin.
                            if (!it.isFullWidth) {
                                this.marginEnd = marginEndTags
                            }
                        }
                    binding.container.addView(
                        widget,
                        layoutParams,
                    )
                }
        }

        private class PriorityComparator : Comparator<Data> {
            override fun compare(
                o1: Data,
                o2: Data,
            ): Int {
                // Entries are sorted ascending by their factory's order, and ties compare as
                // equal.
                return compareValues(o1.widget.order, o2.widget.order)
            }
        }

        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        data class Data(
            val widget: SaleEventViewFactory,
            val config: Config,
            val isFullWidth: Boolean,
            val viewMode: ViewMode,
        ) {
            class Builder {
                /**
                 * build() throws UninitializedPropertyAccessException if setWidget was never
                 * called; every Factory method sets it.
                 */
                private lateinit var widget: SaleEventViewFactory
                /**
                 * When not overridden, an entry uses the default Config, is not full width, and
                 * uses list view mode.
                 */
                private var config: Config = Config()
                private var fullWidth: Boolean = false
                private var viewMode: ViewMode = ViewMode.List

                fun build(): Data {
                    return Data(
                        widget = widget,
                        config = config,
                        isFullWidth = fullWidth,
                        viewMode = viewMode,
                    )
                }

                fun setWidget(widget: SaleEventViewFactory): Builder {
                    this.widget = widget
                    return this
                }

                fun setConfig(config: Config): Builder {
                    this.config = config
                    return this
                }

                fun setFullWidth(isFullWidth: Boolean): Builder {
                    this.fullWidth = isFullWidth
                    return this
                }

                fun setViewMode(viewMode: ViewMode): Builder {
                    this.viewMode = viewMode
                    return this
                }
            }
        }

        // By default the border is color 0, which is fully transparent in ARGB, the background is
        // opaque white and the text is opaque black.
        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        data class Config(
            @ColorInt
            val borderColor: Int = 0,
            @ColorInt
            val backgroundColor: Int = 0xFFFFFFFF.toInt(),
            @ColorInt
            val textColor: Int = 0xFF000000.toInt(),
            val text: String = "",
        )
    }
