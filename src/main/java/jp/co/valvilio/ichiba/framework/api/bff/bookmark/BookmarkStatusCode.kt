/*
 * Maps the bookmark API's integer status codes to a closed set of Parcelable singleton objects,
 * split into a Success branch and an Error branch. Each object holds its own code in apiValue, and
 * parse matches a raw, possibly null Int against those values. Because the hierarchy is sealed, a
 * `when` over the result can cover every case without an else branch.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * apiValue is the raw code from the API, and each object passes its own fixed value up through
 * Success or Error.
 */
sealed class BookmarkStatusCode(
    val apiValue: Int
) : Parcelable {
    /**
     * Success codes run from 1001 to 1303 and are grouped by their hundreds digit.
     */
    sealed class Success(apiValue: Int) : BookmarkStatusCode(apiValue) {
        @Parcelize object Realtime : Success(1001)
        @Parcelize object Cached : Success(1002)

        @Parcelize object NewRecordCreated : Success(1101)
        @Parcelize object RecordExists : Success(1102)
        @Parcelize object NoCreateExecuted : Success(1103)

        @Parcelize object Updated : Success(1201)
        @Parcelize object NoUpdatedExecuted : Success(1202)

        @Parcelize object SoftDelete : Success(1301)
        @Parcelize object HardDelete : Success(1302)
        @Parcelize object AlreadyDelete : Success(1303)
    }

    /**
     * Error codes are not listed in numeric order, for example 9997 comes before 3001. This does
     * not matter because parse matches by value.
     */
    sealed class Error(apiValue: Int) : BookmarkStatusCode(apiValue) {
        @Parcelize object ClientBadRequest : Error(2004)
        @Parcelize object ClientEasyIDNotFound : Error(2101)
        @Parcelize object ClientCredentialInvalid : Error(2102)

        @Parcelize object ResourceNotExists : Error(2201)
        @Parcelize object InputInvalid : Error(2202)

        @Parcelize object WrongEndPoint : Error(9997)
        @Parcelize object ServiceUnknown : Error(3001)
        @Parcelize object ServiceDatabaseDown : Error(3002)
        @Parcelize object ServiceUpstreamServiceBadRequest : Error(3003)

        @Parcelize object Maintenance : Error(9999)
        @Parcelize object FeatureDisabled : Error(9998)
    }

    /**
     * The Int? parameter lets callers pass a missing field straight in. No apiValue is null, so a
     * null argument matches no branch.
     */
    companion object {
        // Returns null for a null or unknown status code.
        fun parse(value: Int?): BookmarkStatusCode? = when (value) {
            // Branches are checked in order and the first match wins. For example, parse(1102)
            // returns Success.RecordExists.
            Success.Realtime.apiValue -> Success.Realtime
            Success.Cached.apiValue -> Success.Cached
            Success.NewRecordCreated.apiValue -> Success.NewRecordCreated
            Success.RecordExists.apiValue -> Success.RecordExists
            Success.NoCreateExecuted.apiValue -> Success.NoCreateExecuted
            Success.Updated.apiValue -> Success.Updated
            Success.NoUpdatedExecuted.apiValue -> Success.NoUpdatedExecuted
            Success.SoftDelete.apiValue -> Success.SoftDelete
            Success.HardDelete.apiValue -> Success.HardDelete
            Success.AlreadyDelete.apiValue -> Success.AlreadyDelete

            Error.ClientBadRequest.apiValue -> Error.ClientBadRequest
            Error.ClientEasyIDNotFound.apiValue -> Error.ClientEasyIDNotFound
            Error.ClientCredentialInvalid.apiValue -> Error.ClientCredentialInvalid
            Error.ResourceNotExists.apiValue -> Error.ResourceNotExists
            Error.InputInvalid.apiValue -> Error.InputInvalid
            Error.WrongEndPoint.apiValue -> Error.WrongEndPoint
            Error.ServiceUnknown.apiValue -> Error.ServiceUnknown
            Error.ServiceDatabaseDown.apiValue -> Error.ServiceDatabaseDown
            Error.ServiceUpstreamServiceBadRequest.apiValue -> Error.ServiceUpstreamServiceBadRequest
            Error.Maintenance.apiValue -> Error.Maintenance
            // A new object needs its own branch in this list. Without one, parse returns null for
            // its code.
            Error.FeatureDisabled.apiValue -> Error.FeatureDisabled
            else -> null
        }
    }
}
