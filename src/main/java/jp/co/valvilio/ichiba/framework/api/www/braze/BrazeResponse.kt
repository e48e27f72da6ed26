/*
 * Holds a rename call's reply as decoded by Gson and classifies it: any message other than
 * "success", including null, is an error, and rename errors that match known texts count as
 * already migrated.
 */
package jp.co.valvilio.ichiba.framework.api.www.braze

import com.google.gson.annotations.SerializedName

data class BrazeResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("external_ids") val externalIds: List<String>? = null,
    @SerializedName("rename_errors") val renameErrors: List<RenameError>? = null,
) {
    fun isError(): Boolean {
        return message != "success"
    }

    fun isAlreadyMigrated(): Boolean {
        val errorList = listOf(
            "existing user",
            "already taken",
            "no external id found for current_external_id",
            "deprecated external id"
        )
        // The match is a case-insensitive substring test, so "ID already taken" returns true,
        // while null errors or null messages give false.
        renameErrors?.forEach {
            errorList.forEach { error ->
                if (it?.message?.contains(error, true) == true) {
                    return true
                }
            }
        }
        return false
    }
}
