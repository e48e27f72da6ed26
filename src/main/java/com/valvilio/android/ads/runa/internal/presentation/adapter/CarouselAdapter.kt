package com.valvilio.android.ads.runa.internal.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.internal.domain.delegate.CarouselAdContext

/**
 * An abstract class to handle common
 * adapter properties and methods
 */
internal abstract class CarouselAdapter(
    protected val carouselAdProvider: CarouselAdContext,
    private val adViewList: ArrayList<AdView> = ArrayList()
) : RecyclerView.Adapter<BaseViewHolder>(), CarouselAdContext by carouselAdProvider {

    /**
     * Adds multiple ad views
     *
     * @param item [AdView]
     * @return [CarouselAdapter]
     */
    abstract fun addAdViews(vararg item: AdView): CarouselAdapter

    /**
     * Sets the list of ad views
     *
     * @param item list of [AdView]
     * @return [CarouselAdapter]
     */
    abstract fun setAdViews(item: List<AdView>): CarouselAdapter

    /**
     * Refresh positions
     */
    abstract fun refreshItems()

    /**
     * Returns the backing list itself. Subclasses pass their own list into the constructor, so
     * this list and theirs are one instance and changes through either are shared.
     */
    open fun getAdViews() = adViewList
}
