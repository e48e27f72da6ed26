/*
 * Base for gesture tracking parameters. It adds setters for content position, target positions and
 * URL, each writing into the inherited params map.
 */
package jp.co.valvilio.ichiba.common.rat.gesture

import com.google.gson.JsonArray
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.logger.Logger

abstract class GestureTrackerParam : RatTrackerParam() {

    private var positions: IntArray? = null
    private var url: String? = null

    /**
     * Sets the position of the displayed content item in the list.
     */
    fun setContentsPos(pos: Int) {
        putParam("contents_pos", pos)
    }

    /**
     * The field is stored whatever the input, but target_pos is written only for one or two
     * entries; for example [3, 1] becomes a JSON array [3, 1]. Null, empty or longer input only
     * logs a warning.
     */
    fun setPositions(value: IntArray?) {
        positions = value
        if (value?.size in 1..2) {
            val array = JsonArray()
            value?.forEach {
                array.add(it)
            }
            putParam("target_pos", array)
        } else {
            Logger.warn(TAG, "pos.size should be either 1 or 2.")
        }
    }
    /**
     * To specify element position in the list.
     */
    fun setTargetPositions(vararg pos: Int) {
        setPositions(pos)
    }
    /**
     * A null or empty URL is ignored, and the previous one is kept.
     */
    fun setUrl(value: String?) {
        if (!value.isNullOrEmpty()) {
            url = value
            putParam("url", value)
        }
    }

    companion object {
        private const val TAG = "GestureTrackerParam"
    }

}
