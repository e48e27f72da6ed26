/*
 * Sealed outcome type: a success holding a nullable result, or an error holding a nullable error.
 */
package jp.co.valvilio.ichiba.search.common

sealed class DynamicResultType<out Result, out Error> {
    data class SuccessResponse<out Result>(val result: Result?) : DynamicResultType<Result,  Nothing>()
    data class ErrorResponse<out Error>(val error:Error?): DynamicResultType<Nothing, Error>()
}
