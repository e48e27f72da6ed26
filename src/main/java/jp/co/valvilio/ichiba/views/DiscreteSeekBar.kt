/*
 * A horizontal selector with one clickable text label per marker string, built on a seek bar whose
 * max is the marker count minus one and whose thumb is hidden, so the selected label and the dots
 * drawn on the track show the position. Building runs through initViews, which inflates the
 * layout, creates and constrains the labels, configures the bar, pads it, and then sets the middle
 * position. Progress changes from dragging, label clicks or setProgress all reach
 * onProgressChanged. That method forwards to an optional outside listener, then marks only the
 * label at the new progress as selected. Replacing the markers tears down and rebuilds every child
 * view, and progress survives state saving through a parcel.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jp.co.valvilio.ichiba.views.databinding.ViewDiscreteSeekBarBinding
import kotlin.math.abs

class DiscreteSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var labelContainer: ConstraintLayout
    /**
     * One label per marker, in marker order, so a label's index equals the seek bar progress it
     * stands for.
     */
    private lateinit var labels: Array<AppCompatTextView>
    /**
     * Outside listener that receives every callback this view gets from its own seek bar.
     */
    private var changeListener: SeekBar.OnSeekBarChangeListener? = null
    private var tickColor = Color.BLACK

    private var tickRadius = 5
    private var tickPaint = Paint()
    /**
     * Marker texts, whose count sets the number of labels, ticks and progress steps.
     */
    private var markers = arrayOf("Test", "Test", "Test")

    init {
        initViews(context)
    }

    /**
     * Insets the track by half the unconstrained widths of the first and last labels, which are
     * pinned to the container edges, so the end positions move inward by as much as those labels
     * reach past their centers. The labels must already be built.
     */
    private fun setSeekBarPadding() {
        val wrapContentMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val minLabel = labels[0]
        val maxLabel = labels[(markers.size - 1)]

        minLabel.measure(wrapContentMeasureSpec, 0)
        maxLabel.measure(wrapContentMeasureSpec, 0)

        val leftPadding = minLabel.measuredWidth / 2
        val rightPadding = maxLabel.measuredWidth / 2
        seekBar.setPadding(leftPadding, 0, rightPadding, 0)
    }

    private fun initViews(context: Context) {
        val layoutToInflate = R.layout.view_discrete_seek_bar
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutToInflate,
            this,
            true
        )

        (binding as ViewDiscreteSeekBarBinding).apply {
            this@DiscreteSeekBar.seekBar = this.seekBar
            this@DiscreteSeekBar.labelContainer = this.labelContainer
        }
        // Paint and labels come before the bar setup and padding, because the padding step
        // measures the labels.
        initPaint()
        createLabels()
        configureSeekBar()
        setSeekBarPadding()
        // This is set after the listener is attached, so onProgressChanged marks the starting
        // label; 3 markers start at 1 and 4 markers start at 2.
        this.seekBar.progress = (markers.size / 2)
    }

    /**
     * Inflates one label per marker and places them in labelContainer with a single ConstraintSet.
     * The first label is pinned to the start edge, the last to the end edge, and each middle label
     * is chained between its neighbours.
     */
    private fun createLabels() {
        // With fewer than two markers, no labels are built.
        if (markers.size < 2) {
            return
        }
        labels = Array(markers.size) {
            AppCompatTextView(context)
        }
        var previousTextView: View?
        var nextTextView: View?
        val constraintSet = ConstraintSet()
        for ((index, value) in markers.withIndex()) {
            LayoutInflater.from(context).inflate(R.layout.discrete_seekbar_label, this, false)
                .let {
                    (it as AppCompatTextView).apply {
                        // Unique ids let onClick map a clicked view back to its index and let
                        // constraints refer to neighbouring labels.
                        id = generateViewId()
                        setOnClickListener(this@DiscreteSeekBar)
                        text = value
                        labels[index] = this
                        deselectLabel(index)
                    }
                }
        }
        for ((index, _) in labels.withIndex()) {
            labelContainer.addView(labels[index])
            val textViewId = labels[index].id
            when (index) {
                0 -> constraintSet
                    .connect(textViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                labels.size - 1 -> constraintSet
                    .connect(textViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                else -> {
                    val measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    val currentTextView = labels[index]
                    previousTextView = labels[index - 1]
                    nextTextView = labels[index + 1]

                    // Widths are measured unconstrained only when still zero, since these views
                    // have not been laid out yet.
                    if (currentTextView.measuredWidth == 0) {
                        currentTextView.measure(measureSpec, 0)
                    }
                    if (previousTextView?.measuredWidth == 0) {
                        previousTextView?.measure(measureSpec, 0)
                    }
                    if (nextTextView?.measuredWidth == 0) {
                        nextTextView?.measure(measureSpec, 0)
                    }
                    // Margins come from width differences; for example, previous 40, current 60
                    // and next 100 give startMargin |100-60|/2 = 20 and endMargin |40-60|/2 = 10.
                    val startMargin = abs(nextTextView!!.measuredWidth - currentTextView.measuredWidth) / 2
                    val endMargin = abs(previousTextView!!.measuredWidth - currentTextView.measuredWidth) / 2
                    constraintSet
                        .connect(textViewId,
                            ConstraintSet.START, previousTextView!!.id, ConstraintSet.END, startMargin)
                    constraintSet.connect(textViewId,
                        ConstraintSet.END, nextTextView!!.id, ConstraintSet.START, endMargin)
                }
            }

            constraintSet.constrainWidth(textViewId, ConstraintSet.WRAP_CONTENT)
            constraintSet.constrainHeight(textViewId, ConstraintSet.WRAP_CONTENT)
        }
        // Constraints take effect only when applied, after all labels have been added.
        constraintSet.applyTo(labelContainer)
    }

    private fun updateSelection(oldSelection: Int, newSelection: Int) {
        // Setting progress also fires onProgressChanged, which clears every label and selects the
        // new one again.
        this.seekBar.progress = newSelection
        deselectLabel(oldSelection)
        selectLabel(newSelection)
    }

    private fun initPaint() {
        tickPaint = Paint()
        tickPaint.color = tickColor
        tickPaint.isAntiAlias = true
        tickRadius = resources.getDimension(R.dimen.reviews_seekbar_tick_radius).toInt()
    }

    // Draws one tick per marker, evenly spaced along the seek bar track.
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        var squishedSeekbarWidth = this.seekBar.width
        // Spacing is the padded track width split into markers.size - 1 gaps with integer
        // division. Width 300, paddings 20 and 30 and 3 markers give 125, so ticks land at x
        // offsets 20, 145 and 270 from the bar.
        val tickDiff = (squishedSeekbarWidth - seekBar.paddingRight - seekBar.paddingLeft) / (markers.size - 1)
        val seekbarX = this.seekBar.x.toInt()
        // Ticks are centered vertically on the bar.
        val seekbarY = this.seekBar.y.toInt() + this.seekBar.height / 2
        // The variable is reused here as the offset of the first tick.
        squishedSeekbarWidth = seekBar.paddingLeft

        repeat((markers.size - 1) + 1) {
            canvas.drawCircle((seekbarX + squishedSeekbarWidth + it * tickDiff).toFloat(), seekbarY
                .toFloat(), tickRadius.toFloat(), tickPaint)
        }
    }

    private fun selectLabel(labelIndex: Int) {
        labels[labelIndex].isSelected = true
    }

    private fun deselectLabel(labelIndex: Int) {
        // Deselecting also leaves the label clickable.
        labels[labelIndex].isSelected = false
        labels[labelIndex].isClickable = true
    }

    private fun configureSeekBar() {
        seekBar.max = markers.size - 1
        // The thumb is hidden; the selected label shows the current position.
        seekBar.thumb.mutate().alpha = 0
        seekBar.setOnSeekBarChangeListener(this@DiscreteSeekBar)
    }

    fun getProgress(): Int = seekBar.progress

    /**
     * Finds the clicked label by id and moves the selection to its index; a view matching no label
     * changes nothing.
     */
    override fun onClick(v: View) {
        val oldIndex = seekBar.progress
        repeat(labels.size) { index ->
            if (v.id == labels[index].id) {
                updateSelection(oldIndex, index)
                return
            }
        }
    }

    /**
     * The outside listener is told first, then all labels are cleared and only the one at progress
     * is selected.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        changeListener?.onProgressChanged(seekBar, progress, fromUser)

        repeat(labels.size) {
            deselectLabel(it)
        }
        selectLabel(progress)
    }

    /**
     * Progress is restored after the superclass state, and the resulting onProgressChanged
     * reselects the matching label.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState

        super.onRestoreInstanceState(savedState.superState)

        setProgress(savedState.progress)
    }

    /**
     * When the superclass gives no state, null is returned and progress is not kept.
     */
    override fun onSaveInstanceState(): Parcelable? {

        val savedState = super.onSaveInstanceState()?.let { SavedState(it) }
        savedState?.progress = this.getProgress()
        return savedState
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        changeListener?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        changeListener?.onStopTrackingTouch(seekBar)
    }

    @Suppress("UNUSED")
    fun setMarkers(@ArrayRes markerRes: Int) {
        markers = resources.getStringArray(markerRes)
        invalidate()
        removeAllViews()
        initViews(context)
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        changeListener = listener
    }

    @Suppress("UNUSED")
    fun setProgress(progress: Int) {
        seekBar.progress = progress
    }

    @Suppress("UNUSED")
    fun setTickColor(@ColorRes tickColor: Int) {
        // The color is resolved now and the paint is recreated, so later draws use it.
        this.tickColor = resources.getColor(tickColor)
        initPaint()
        invalidate()
    }

    @Suppress("UNUSED")
    fun setMarkers(markers: Array<String>) {
        this.markers = markers
        invalidate()
        removeAllViews()
        initViews(context)
    }

    @Suppress("UNUSED")
    fun setMarkers(@StringRes vararg markerRes: Int) {
        this.markers = markerRes.map {
            resources.getString(it)
        }.toTypedArray()
        invalidate()
        removeAllViews()
        initViews(context)
    }

    @Suppress("UNUSED")
    fun setMarkers(@StringRes markerRes: Array<Int>) {
        this.markers = markerRes.map {
            resources.getString(it)
        }.toTypedArray()
        invalidate()
        removeAllViews()
        initViews(context)
    }

    /**
     * Progress is written after the parent state and read back in the same order.
     */
    private class SavedState : View.BaseSavedState {
        var progress: Int = 0

        constructor(superState: Parcelable) : super(superState)

        private constructor(input: Parcel) : super(input) {
            progress = input.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(progress)
        }

        companion object {

            /**
             * Exposed as a static field, as Parcelable requires for recreating the state.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState {
                    return SavedState(input)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
