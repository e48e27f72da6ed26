package unnamed

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * Result of an operation: either a success carrying a result or an error.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
sealed class Response2<out Result, out Error> {

    /**
     * Data class representing a generic success Response2.
     */
    data class SuccessResponse<Result>(val result: Result) : Response2<Result, Nothing>()

    /**
     * Data class representing a generic error Response2.
     */
    data class ErrorResponse<out Error>(val error: Error) : Response2<Nothing, Error>()
}
