package jp.co.valvilio.ichiba.bff.bookmark

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** All bookmark operations of status code */
sealed class BookmarkStatusCode(val apiValue: Int) : Parcelable {
    /** Success status code */
    sealed class Success(apiValue: Int) : BookmarkStatusCode(apiValue) {
        /** 1001: Successful real-time call execution */
        @Parcelize
        object Realtime : Success(1001)

        /** 1002: Response from cache */
        @Parcelize
        object Cached : Success(1002)

        /** 1101: New record created */
        @Parcelize
        object NewRecordCreated : Success(1101)

        /** 1102: Record already existed */
        @Parcelize
        object RecordExists : Success(1102)

        /** 1103: No recording data generated */
        @Parcelize
        object NoCreateExecuted : Success(1103)

        /** 1201: Record updated */
        @Parcelize
        object Updated : Success(1201)

        /** 1202: No recording data to update */
        @Parcelize
        object NoUpdatedExecuted : Success(1202)

        /** 1301: Soft delete was performed */
        @Parcelize
        object SoftDelete : Success(1301)

        /** 1302: Hard delete was performed */
        @Parcelize
        object HardDelete : Success(1302)

        /** 1303: No recording data to delete */
        @Parcelize
        object AlreadyDelete : Success(1303)
    }

    /** Error status code */
    sealed class Error(apiValue: Int) : BookmarkStatusCode(apiValue) {
        /** 2004 invalid request */
        @Parcelize
        object ClientBadRequest: Error(2004)

        /** 2101: Cannot get easy id */
        @Parcelize
        object ClientEasyIDNotFound : Error(2101)

        /** 2102: Credential is invalid */
        @Parcelize
        object ClientCredentialInvalid : Error(2102)

        /** 2201: Resource does not exist */
        @Parcelize
        object ResourceNotExists : Error(2201)

        /** 2202: Input data is invalid */
        @Parcelize
        object InputInvalid : Error(2202)

        /** 9997: Wrong endpoint */
        @Parcelize
        object WrongEndPoint : Error(9997)

        /** 3001: Failed caused by internal unknown issue */
        @Parcelize
        object ServiceUnknown : Error(3001)

        /** 3002: Unable to communicate with database */
        @Parcelize
        object ServiceDatabaseDown : Error(3002)

        /** 3003: Upstream service call failed */
        @Parcelize
        object ServiceUpstreamServiceBadRequest : Error(3003)

        /** 9999: Maintenance */
        @Parcelize
        object Maintenance : Error(9999)

        /** 9998: Feature disabled */
        @Parcelize
        object FeatureDisabled : Error(9998)
    }

    /**
     * The lookup maps API numbers to the shared singleton objects, so results can be compared by
     * identity.
     */
    companion object {
        /** Parse the API value to a status code instance or null */
        fun parse(value: Int?): BookmarkStatusCode? {
            // Each new subclass needs its own check here, since nothing ties this list to the
            // sealed hierarchy; without one, that code parses to null. Checks run top to bottom
            // and the first match wins, so if two objects ever shared an apiValue the later one
            // could never be returned. A null value matches no check and falls through to null.
            if (value == Success.Realtime.apiValue) return Success.Realtime
            if (value == Success.Cached.apiValue) return Success.Cached
            if (value == Success.NewRecordCreated.apiValue) return Success.NewRecordCreated
            if (value == Success.RecordExists.apiValue) return Success.RecordExists
            if (value == Success.NoCreateExecuted.apiValue) return Success.NoCreateExecuted
            if (value == Success.Updated.apiValue) return Success.Updated
            if (value == Success.NoUpdatedExecuted.apiValue) return Success.NoUpdatedExecuted
            if (value == Success.SoftDelete.apiValue) return Success.SoftDelete
            if (value == Success.HardDelete.apiValue) return Success.HardDelete
            if (value == Success.AlreadyDelete.apiValue) return Success.AlreadyDelete
            // Success and Error checks are separate, so the value alone decides which branch a
            // code lands in. For example, 2004 becomes Error.ClientBadRequest.
            if (value == Error.ClientBadRequest.apiValue) return Error.ClientBadRequest
            if (value == Error.ClientEasyIDNotFound.apiValue) return Error.ClientEasyIDNotFound
            if (value == Error.ClientCredentialInvalid.apiValue) return Error.ClientCredentialInvalid
            if (value == Error.ResourceNotExists.apiValue) return Error.ResourceNotExists
            if (value == Error.InputInvalid.apiValue) return Error.InputInvalid
            if (value == Error.WrongEndPoint.apiValue) return Error.WrongEndPoint
            if (value == Error.ServiceUnknown.apiValue) return Error.ServiceUnknown
            if (value == Error.ServiceDatabaseDown.apiValue) return Error.ServiceDatabaseDown
            if (value == Error.ServiceUpstreamServiceBadRequest.apiValue) return Error.ServiceUpstreamServiceBadRequest
            if (value == Error.Maintenance.apiValue) return Error.Maintenance
            if (value == Error.FeatureDisabled.apiValue) return Error.FeatureDisabled
            // Any number not listed, such as 0 or a code the API adds later, also gives null.
            // Callers must treat null as "unrecognised" rather than as success or as a specific
            // error.
            return null
        }
    }
}
