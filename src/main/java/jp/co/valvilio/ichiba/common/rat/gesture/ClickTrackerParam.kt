/*
 * Click-event tracking parameters built on GestureTrackerParam. Construction presets the event
 * type and actype, and the setters then write the target element and action type into the
 * inherited params map under fixed keys.
 */
package jp.co.valvilio.ichiba.common.rat.gesture

import jp.co.valvilio.ichiba.common.rat.impl.RatSectionTrackable
import jp.co.valvilio.ichiba.common.rat.utils.RatFormatter

open class ClickTrackerParam : GestureTrackerParam() {

    /**
     * Every instance starts as a click event with actype "click"; callers and subclasses can
     * overwrite actype afterwards.
     */
    init {
        eventType = "click"
        setActionType(RatClickTrackerActionType.CLICK)
    }

    /**
     * The target element is set both as a property and through setTargetElement; the property
     * accessors carry their own JVM names so that the two forms do not clash.
     */
    @get:JvmName("targetElementParam")
    @set:JvmName("targetElementParam")
    var targetElement: String?
        get() = params["target_ele"] as? String
        set(value) = setTargetElement(value)

    /**
     * Reads the value back by matching the stored string against each action in lower case, so "1"
     * gives ON and an unknown or missing value gives null.
     */
    @get:JvmName("actionTypeParam")
    @set:JvmName("actionTypeParam")
    var actionType: RatClickTrackerActionType?
        get() = RatClickTrackerActionType.values().firstOrNull { it.action.lowercase() == params["actype"] }
        set(value) = setActionType(value)

    /**
     * A null type is ignored, and any actype already set stays in place.
     */
    fun setActionType(type: RatClickTrackerActionType?) {
        if (type != null) {
            putParam("actype", type.action.lowercase())
        }
    }

    fun setTargetElement(target: String?) {
        if (!target.isNullOrEmpty()) {
            putParam("target_ele", target)
        }
    }

    /**
     * Works like setTargetFromSection, but passes the referrer as the section name and an empty
     * section id. A null or empty key leaves target_ele unchanged.
     */
    fun setTargetFromReferrer(referrer: String, action: RatClickTrackerActionType, target: String?) {
        val s = RatFormatter.buildTrackingKey(referrer, "", action.action, target)
        if (!s.isNullOrEmpty()) {
            putParam("target_ele", s)
        }
    }

    fun setTargetFromSection(listener: RatSectionTrackable, action: RatClickTrackerActionType, target: String?) {
        val s = RatFormatter.buildTrackingKey(listener.sectionName, listener.sectionId, action.action, target)
        if (!s.isNullOrEmpty()) {
            putParam("target_ele", s)
        }
    }

    companion object {}

    enum class RatClickTrackerTargetType(val typeName: String) {
        CART("Cart"),
        CART_ADD_POPUP("cart_addpopup"),
        SKU_OVERLAY("skuoption_all");
    }

    enum class RatClickTrackerActionType(val action: String) {
        CLICK("Click"),
        ADD("Add"),
        GO("Go"),
        OPEN("Open"),
        ON("1"),
        OFF("0"),
        DELETE("Delete"),
        TAP("Tap");
    }
}
