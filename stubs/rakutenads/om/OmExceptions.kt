// Stand-in for the ad SDK maker's Open Measurement module (not served): the failures its session
// steps report.
package rakutenads.om

class OmStartException(cause: Throwable? = null) : Exception(cause)

class OmFinishException(cause: Throwable?) : Exception(cause)

class OmImpressionException(cause: Throwable?) : Exception(cause)

class OmLoadedException(cause: Throwable?) : Exception(cause)
