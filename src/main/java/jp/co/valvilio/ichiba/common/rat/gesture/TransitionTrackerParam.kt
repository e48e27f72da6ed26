/*
 * Holds the parameters of a screen-transition tracking event and passes them between Android
 * components as a Parcelable. The setters store typed values in fields and also copy them into the
 * inherited params map under short keys such as "actype", "target_ele", "target_pos" and "url".
 * writeToParcel flattens selected params, the event type, the "cp" and "cv" entries of
 * buildParams(), the version and the page name into one Bundle. The Parcel constructor reads that
 * Bundle back, parsing JSON text into Gson arrays and objects, so the bundle keys used by the two
 * methods must stay matched.
 */
package jp.co.valvilio.ichiba.common.rat.gesture

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import jp.co.valvilio.ichiba.common.rat.impl.RatFullSectionTrackable
import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable
import jp.co.valvilio.ichiba.common.rat.model.RatTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter
import jp.co.valvilio.ichiba.logger.Logger

class TransitionTrackerParam : RatTrackerParam, Parcelable {
    /**
     * Keeps the raw vararg array from setTargetPositions, even when its size is rejected for the
     * "target_pos" param.
     */
    @JvmField var targetPositions: IntArray? = null
    @JvmField var targetElement: String? = null
    /**
     * Assigning this field directly does not touch the "actype" param; setActionType updates both.
     */
    @JvmField var actionType: RatTransitionTrackerActionType? = null
    @JvmField var url: String? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransitionTrackerParam> = object : Parcelable.Creator<TransitionTrackerParam> {
            // Delegates to the Parcel constructor, which expects the single Bundle that
            // writeToParcel writes.
            override fun createFromParcel(source: Parcel): TransitionTrackerParam {
                return TransitionTrackerParam(source)
            }

            override fun newArray(size: Int): Array<TransitionTrackerParam?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The action strings differ in case, so fromAction compares them ignoring case, and "back"
     * resolves to BACK.
     */
    enum class RatTransitionTrackerActionType private constructor(val action: String) {
        CLICK("click"),

        BACK("Back"),

        OPEN("Open"),

        GO("Go"),

        CLOSE("Close"),

        LINK_INTERCEPT("link_intercept"),

        APPEAR("Appear"),

        TAP("Tap");

        companion object {
            /**
             * This method gets the action type enum from the action string.
             * @param action the String that represents the action
             * @return RatTransitionTrackerActionType enum, or CLICK if no action matches
             */
            fun fromAction(action: String): RatTransitionTrackerActionType {
                for (actionType: RatTransitionTrackerActionType in values()) {
                    if (actionType.action.equals(action, ignoreCase = true)) {
                        return actionType
                    }
                }
                // Any unmatched string falls back to CLICK; for example "swipe" returns CLICK.
                return CLICK
            }
        }
    }

    /**
     * eleName becomes the last segment of the tracking key that setSectionTarget builds.
     */
    enum class TargetElementType private constructor(val eleName: String) {
        ICHIBA("Ichiba"),
        PRODUCT("Product"),
        SHOP_TOP("ShopTop"),
        HARDWARE_BACK_BUTTON("HardwareBackButton"),
        ICON_BACK_BUTTON("IconBackButton"),
        CLOSE_BUTTON("CloseButton"),
        BTO_CHILD_ITEM_PAGE("BTOPreview_item"),
        CART_ADD_POPUP("cart_addpopup"),
        CARD("Card"),
        BUY_AGAIN("buy_again")
    }

    constructor() {
        // Defaults to "click"; the Parcel constructor overwrites it, even with null.
        eventType = "click"
    }

    fun getActionValue(): String? {
        // Returns null until an action type has been set.
        return actionType?.action
    }

    fun getTargetElement(): String? {
        return targetElement
    }

    fun getUrl(): String? {
        return url
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any exception while building the bundle is printed and swallowed, and in that case no
        // bundle is written to dest.
        try {
            val bundle: Bundle = Bundle()
            // A non-empty eventType takes precedence over the "etype" param.
            if (!TextUtils.isEmpty(eventType)) {
                bundle.putString("arg_event_type", eventType)
            } else {
                if (params["etype"] != null) {
                    bundle.putString("arg_event_type", params["etype"] as String?)
                }
            }
            if (params["target_pos"] != null) {
                // The stored JsonArray is written as JSON text, for example "[1,2]", which the
                // constructor parses back through putJsonArray.
                bundle.putString("arg_target_pos", params["target_pos"]!!.toString())
            }
            val actType: String? = params["actype"] as String?
            if (!TextUtils.isEmpty(actType)) {
                bundle.putString("arg_action_type", actType)
            }
            val ref: String? = params["ref"] as String?
            if (!TextUtils.isEmpty(ref)) {
                bundle.putString("arg_referrer", ref)
            }
            val targetEle: String? = params["target_ele"] as String?
            if (!TextUtils.isEmpty(targetEle)) {
                bundle.putString("arg_target_element", targetEle)
            }
            val url: String? = params["url"] as String?
            if (!TextUtils.isEmpty(url)) {
                bundle.putString("arg_url", url)
            }
            // itemid, price, igenre and ni are written with toString and read back through
            // putJsonArray, so their text must parse as a JSON array.
            if (params["itemid"] != null) {
                bundle.putString("arg_item_id", params["itemid"]!!.toString())
            }
            if (params["price"] != null) {
                bundle.putString("arg_item_price", params["price"]!!.toString())
            }

            if (params["igenre"] != null) {
                bundle.putString("arg_igenre", params["igenre"]!!.toString())
            }

            if (params["itag"] != null) {
                // itag is stored as a string array rather than as JSON text.
                bundle.putStringArray("arg_itag", params["itag"] as Array<String>?)
            }

            if (params["ni"] != null) {
                bundle.putString("arg_ni", params["ni"]!!.toString())
            }

            // buildParams() is called separately for each check and each read of "cp" and "cv".
            if (buildParams()["cp"] != null) {
                bundle.putString("arg_custom_param", buildParams()["cp"].toString())
            }
            if (buildParams()["cv"] != null) {
                bundle.putString("arg_conversion_param", buildParams()["cv"].toString())
            }
            // The version is always written, under the key "aid" without the arg_ prefix.
            bundle.putLong("aid", version)
            val pgn: String? = params["pgn"] as String?
            if (!TextUtils.isEmpty(pgn)) {
                bundle.putString("arg_pgn", pgn)
            }
            dest.writeBundle(bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(`in`: Parcel) {
        // If the bundle is null, every read below yields null through ?., and the fields keep
        // their defaults.
        val bundle: Bundle? = `in`.readBundle(TransitionTrackerParam::class.java.classLoader)
        eventType = bundle?.getString("arg_event_type")
        putJsonArray("target_pos", bundle?.getString("arg_target_pos"))
        val actionType: String? = bundle?.getString("arg_action_type")
        if (!actionType.isNullOrEmpty()) {
            // The action type is restored through setActionType, so the "actype" param is filled
            // in again.
            setActionType(RatTransitionTrackerActionType.fromAction(actionType))
        }
        val referrer: String? = bundle?.getString("arg_referrer")
        if (!TextUtils.isEmpty(referrer)) {
            setReferrer(referrer)
        }
        val targetEle: String? = bundle?.getString("arg_target_element")
        if (targetEle?.isNotEmpty() == true) {
            setTargetElement(targetEle)
            putParam("target_ele", targetEle)
        }
        val url: String? = bundle?.getString("arg_url")
        if (url?.isNotEmpty() == true) {
            setUrl(url)
        }
        putJsonArray("itemid", bundle?.getString("arg_item_id"))
        putJsonArray("price", bundle?.getString("arg_item_price"))
        putJsonArray("igenre", bundle?.getString("arg_igenre"))
        val itags: Array<String>? =
            bundle?.getStringArray("arg_itag")
        if (itags != null) {
            putParam("itag", itags)
        }
        putJsonArray("ni", bundle?.getString("arg_ni"))
        val customParam: String? = bundle?.getString("arg_custom_param")
        if (customParam?.isNotEmpty() == true) {
            // The text must be a JSON object; Gson throws otherwise, and this constructor does not
            // catch it.
            val customParamJSONObject: JsonObject =
                JsonParser().parse(customParam).getAsJsonObject()
            customParams = customParamJSONObject
        }

        val conversionParam: String? = bundle?.getString("arg_conversion_param")
        if (conversionParam?.isNotEmpty() == true) {
            val conversionParamJSONObject: JsonObject =
                JsonParser().parse(conversionParam).getAsJsonObject()
            conversionParams = conversionParamJSONObject
        }
        // Bundle.getLong returns 0 for a missing key, so a non-null bundle without "aid" sets
        // version to 0.
        val aid: Long? = bundle?.getLong("aid")
        if (aid != null) {
            version = aid
        }
        pageName = bundle?.getString("arg_pgn")
    }

    fun putJsonArray(key: String, jsonString: String?) {
        // Null or empty text adds nothing; text that is not a JSON array makes getAsJsonArray
        // throw.
        if (jsonString?.isNotEmpty() == true) {
            putParam(key, JsonParser().parse(jsonString).getAsJsonArray())
        }
    }

    fun clearTarget() {
        // Resets both the field and the "target_ele" and "target_pos" params, so the event carries
        // no target.
        setTargetElement(null)
        removeParam("target_ele")
        removeParam("target_pos")
    }

    fun setActionType(actionType: RatTransitionTrackerActionType?) {
        this.actionType = actionType
        if (actionType != null) {
            putParam("actype", actionType.action)
        }
    }

    fun setCheckout(isGoToCart: Boolean) {
        // Records the conversion "checkout" as 1 when going to the cart and 0 otherwise.
        setConversionNumber("checkout", (if (isGoToCart) 1 else 0))
    }

    fun setTargetElement(value: String?) {
        this.targetElement = value
        // The param is written even when value is null.
        putParam("target_ele", value)
    }

    /**
     * Set target element for click actions
     * @param referrer
     * @param action
     * @param target
     */
    fun setClickTarget(referrer: String, action: ClickTrackerParam.RatClickTrackerActionType, target: String?) {
        // Builds the key from the referrer, an empty second part, the click action string and the
        // target.
        setTargetElement(RatFormatter.buildTrackingKey(referrer, "", action.action, target))
    }


    /**
     * Set target element for section actions which inherit {@link RatFullSectionTrackable}
     *
     * @param listener   RatFullSectionTrackable
     * @param actionType
     * @param eleType
     */
    fun setSectionTarget(listener: RatFullSectionTrackable, actionType: RatTransitionTrackerActionType, eleType: TargetElementType?) {
        // A null eleType contributes an empty last segment.
        setTargetElement(RatFormatter.buildTrackingKey(listener.fullSectionId, listener.fullSectionName, actionType.action,
            eleType?.eleName ?: ""))
    }

    fun openSection(listener: RatFullSectionTrackable, eleType: TargetElementType?) {
        // Shorthand for setSectionTarget with the OPEN action.
        setSectionTarget(listener, RatTransitionTrackerActionType.OPEN, eleType)
    }

    /**
     * Set target element for section actions which inherit {@link RatSectionTrackable}
     *
     * @param listener   RatSectionTrackable
     * @param action
     * @param target
     */
    fun setSectionClickTarget(listener: RatSectionTrackable, action: ClickTrackerParam.RatClickTrackerActionType, target: String?) {
        // The key starts with the section name and then the id, which is the reverse of the
        // id-then-name order in setSectionTarget.
        setTargetElement(RatFormatter.buildTrackingKey(listener.sectionName, listener.sectionId, action.action, target))
    }

    fun setTargetPositions(vararg pos: Int) {
        targetPositions = pos
        val size: Int = pos.size
        // Only 1 to 3 positions are accepted; for example setTargetPositions(2, 5) puts [2,5].
        // Zero positions, or four or more, only log a message and leave "target_pos" as it was.
        if (size <= 3 && size > 0) {
            val targetPositions: JsonArray = JsonArray()
            for (position: Int in pos) {
                targetPositions.add(position)
            }
            putParam("target_pos", targetPositions)
        } else {
            Logger.debug("target position size only can be either 1 or 2 or 3")
        }
    }

    fun setUrl(url: String?) {
        // A null or empty url is ignored, and the previous url and param stay in place.
        if (url?.isNotEmpty() == true) {
            this.url = url
            putNonEmptyParam("url", url)
        }
    }
}
