// Stand-in for the ad SDK maker's common module (not served): a request whose body is handed back
// as a stream; it runs on the tree's own HttpApiRequest.
package rakutenads.common

import com.valvilio.android.ads.core.api.service.HttpApiRequest

abstract class StreamRequest : HttpApiRequest<Any>()
