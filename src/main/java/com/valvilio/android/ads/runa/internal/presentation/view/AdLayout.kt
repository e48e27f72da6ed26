/*
 * Stacks a carousel's recycler view and an optional indicator view vertically on a transparent
 * background. It positions and sizes them from heights held by the view model rather than from the
 * children's own measurements. When the view model has no recycler view, the layout falls back to
 * default sizing.
 */
package com.valvilio.android.ads.runa.internal.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valvilio.android.ads.core.util.toMeasuredPixel
import com.valvilio.android.ads.runa.internal.presentation.viewmodel.BaseAdViewModel

/**
 * Ad Layout Class
 */
@SuppressLint("ViewConstructor")
internal class AdLayout(
    context: Context,
    val viewModel: BaseAdViewModel
) : LinearLayout(context) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Lays out the recycler view at the top and the indicator view right below it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // LinearLayout's own pass runs first, but every branch below overrides its result through
        // setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val editedWidthSpec = widthMeasureSpec.toMeasuredPixel()
        val editedHeightSpec = heightMeasureSpec.toMeasuredPixel()

        val recycler = viewModel.recyclerView
        // The view model's padding value serves as the recycler's height in pixels.
        val recyclerHeight = viewModel.padding
        if (recycler != null) {
            // AT_MOST caps the recycler's measured height at recyclerHeight while allowing it to
            // be smaller.
            val recyclerHeightMode = MeasureSpec.makeMeasureSpec(recyclerHeight, MeasureSpec.AT_MOST)
            recycler.layout(0, 0, editedWidthSpec, recyclerHeight)
            measureChild(recycler, widthMeasureSpec, recyclerHeightMode)

            val indicator = viewModel.displayView
            if (indicator != null) {
                // The view model's columnCount value serves as the indicator's height.
                val indicatorHeight = viewModel.columnCount
                val indicatorHeightMode = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.AT_MOST)

                // For example, a recycler height of 300 and an indicator height of 40 place the
                // indicator from 300 to 340 and make this layout 340 tall.
                val indicatorBottom = indicatorHeight + recyclerHeight

                indicator.layout(0, recyclerHeight, editedWidthSpec, indicatorBottom)
                measureChild(indicator, widthMeasureSpec, indicatorHeightMode)
                setMeasuredDimension(editedWidthSpec, indicatorBottom)
            } else {
                setMeasuredDimension(editedWidthSpec, recyclerHeight)
            }
        } else {
            // Without a recycler, the size comes from the parent's specs and the suggested
            // minimums.
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
        }
    }
}
