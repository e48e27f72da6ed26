/*
 * Base type for a search module read from JSON, holding id, score, type and version plus a raw
 * data element that subclasses such as RakumaModule read again. Parcelling keeps only the four
 * plain fields, so data is lost.
 */
package jp.co.valvilio.ichiba.bff.search.response.module

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

open class SearchDynamicModule(
    @SerializedName("data") private val data: JsonElement? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("score") val score: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("version") val version: String? = null,
) : Parcelable {

    // The raw data element is not parcelled.
    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        score = parcel.readValue(Int::class.java.classLoader) as? Int,
        type = parcel.readString(),
        version = parcel.readString(),
    )

    /**
     * Order must match the Parcel constructor's reads; writeValue lets a null score survive.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(score)
        parcel.writeString(type)
        parcel.writeString(version)
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel always builds the base class.
     */
    companion object CREATOR : Parcelable.Creator<SearchDynamicModule> {
        override fun createFromParcel(parcel: Parcel): SearchDynamicModule = SearchDynamicModule(parcel)

        override fun newArray(size: Int): Array<SearchDynamicModule?> = arrayOfNulls(size)
    }
}
