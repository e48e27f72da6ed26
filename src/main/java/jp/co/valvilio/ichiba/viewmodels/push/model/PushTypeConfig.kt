/*
 * Describes one push notification type, with its title, description, push type and filter type, as
 * an AutoParcelGson value created through Builder. It converts to and from a JSON string keyed by
 * the DATA_ constants, storing the filter type as its integer value. It can also be exposed as a
 * map entry from push type to filter type.
 */
package jp.co.valvilio.ichiba.viewmodels.push.model

import android.os.Parcelable

import auto.parcelgson.AutoParcelGson

import jp.co.valvilio.api.rae.pnp.model.FilterType

import org.json.JSONObject

@AutoParcelGson
abstract class PushTypeConfig : Parcelable {
    companion object {
        private const val DATA_TITLE = "DATA_TITLE"
        private const val DATA_DESCRIPTION = "DATA_DESCRIPTION"
        private const val DATA_PUSH_TYPE = "DATA_PUSH_TYPE"
        private const val DATA_FILTER_TYPE = "DATA_FILTER_TYPE"

        @JvmStatic
        fun builder(): Builder = AutoParcelGson_PushTypeConfig.Builder()

        @JvmStatic
        fun fromJSONString(jsonString: String): PushTypeConfig? {
            try {
                val json = JSONObject(jsonString)
                return builder()
                    .title(json.getString(DATA_TITLE))
                    .description(json.getString(DATA_DESCRIPTION))
                    .pushType(json.getString(DATA_PUSH_TYPE))
                    .filterType(FilterType.fromInteger(json.getInt(DATA_FILTER_TYPE)))
                    .build()
            } catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * Returns a builder pre-filled from this instance, so a copy with changed fields can be built.
     */
    fun edit(): Builder = AutoParcelGson_PushTypeConfig.Builder(this)

    /**
     * Writes the same keys that fromJSONString reads and stores the filter type as its value, so
     * the two calls round-trip.
     */
    fun toJSONString(): String {
        return JSONObject()
            .put(DATA_TITLE, getTitle())
            .put(DATA_DESCRIPTION, getDescription())
            .put(DATA_PUSH_TYPE, getPushType())
            .put(DATA_FILTER_TYPE, getFilterType().value)
            .toString()
    }

    /**
     * The entry's value uses its own filterType field when set and otherwise this config's filter
     * type; the key always follows getPushType.
     */
    fun toMapEntry(): Map.Entry<String, FilterType> = object :
        Map.Entry<String, FilterType> {
        var filterType: FilterType? = null
        override val key: String
            get() = getPushType()
        override val value: FilterType
            get() = filterType ?: this@PushTypeConfig.getFilterType()
    }

    abstract fun getTitle(): String

    abstract fun getDescription(): String

    abstract fun getPushType(): String

    abstract fun getFilterType(): FilterType

    interface Builder {
        fun title(title: String): Builder

        fun description(description: String): Builder

        fun pushType(pushType: String): Builder

        fun filterType(filterType: FilterType): Builder

        fun build(): PushTypeConfig
    }
}
