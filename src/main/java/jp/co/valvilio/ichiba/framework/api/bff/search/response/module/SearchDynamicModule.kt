/*
 * Base model for a dynamic search module: Gson fills the id, score, type, version and raw JSON
 * data, and subclasses reparse that data. Parcelling carries only the four scalar fields, so a
 * module read back from a parcel has no data.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

open class SearchDynamicModule(
    @SerializedName("data")
    private val data: JsonElement? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("score")
    val score: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("version")
    val version: String? = null
) : Parcelable {
    // The raw data element is not parcelled.
    constructor(parcel: Parcel) : this(
        data = null,
        id = parcel.readString(),
        score = parcel.readValue(Int::class.java.classLoader) as? Int,
        type = parcel.readString(),
        version = parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * The write order must match the parcel constructor's read order: id, score, type, version.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // writeValue keeps a null score distinct from zero.
        parcel.writeValue(score)
        parcel.writeString(type)
        parcel.writeString(version)
    }

    companion object CREATOR : Parcelable.Creator<SearchDynamicModule> {
        override fun createFromParcel(parcel: Parcel): SearchDynamicModule {
            // Yields a base SearchDynamicModule, not a subclass.
            return SearchDynamicModule(parcel)
        }

        override fun newArray(size: Int): Array<SearchDynamicModule?> {
            return arrayOfNulls(size)
        }
    }
}
