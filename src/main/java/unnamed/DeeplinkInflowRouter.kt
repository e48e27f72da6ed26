/*
 * Classifies an incoming intent or URI as an InflowType, then passes handling to the helper for
 * that type. The intent overload reports the intent's data to Adjust first. Only VIEW intents that
 * carry data go on to the URI overload. There, normalizeUri turns affiliate links into their https
 * form before InflowResolver picks the type. handleInflow reads the type from the param and calls
 * exactly one injected helper, and any unmatched type goes to the unknown helper.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import jp.co.valvilio.ichiba.framework.inflow.InflowType
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelper
import jp.co.valvilio.ichiba.framework.inflow.helper.GeneralInflowHelperParam

class DeeplinkInflowRouter constructor(
    private val affiliateLinkHelper: AffiliateDeepLinkHelper,
    private val deepLinkHelper: CommonDeepLinkHelper,
    private val rmpLinkHelper: RmpInflowHandler,
    private val redirectLinkHelper: InflowHandler,
    private val mnoOneClickLinkHelper: MnoInflowHandler,
    private val appLinkHelper: AppLinkInflowRouter,
    private val unknownDeepLinkHelper: DefaultInflowHandler
) : GeneralInflowHelper {

  override fun getInflowType(context: Context, intent: Intent?): InflowType? {
    if (intent == null) {
      return null
    }
    val action = intent.action
    val data = intent.data
    // Runs for every non-null intent, before the action and data checks, so non-VIEW intents are
    // reported too.
    Adjust.processDeeplink(AdjustDeeplink(data), context.applicationContext)
    return if (Intent.ACTION_VIEW == action && data != null) {
      getInflowType(data)
    } else null
  }

  override fun getInflowType(uri: Uri?): InflowType? {
    if (uri != null) {
      // Normalizing first makes affiliate links resolve as the https URLs they convert to.
      val normalizedUri = normalizeUri(uri)
      return InflowResolver.resolveInflowType(normalizedUri)
    }
    return null
  }

  @VisibleForTesting
  fun normalizeUri(uri: Uri): Uri {
    val isAffiliateDeepLink = AffiliateDeepLinkHelper.isAffiliateUri(uri)
    var normalizedUri = uri
    if (isAffiliateDeepLink) {
      // Affiliate URIs are rewritten as strings and parsed again, and every other URI is returned
      // unchanged.
      normalizedUri = Uri.parse(AffiliateDeepLinkHelper.toHttpsUrl(uri.toString()))
    }
    return normalizedUri
  }

  @Suppress("ComplexMethod")
  override suspend fun handleInflow(context: Context, param: GeneralInflowHelperParam) {
    val type = param.inflowType
    when (type) {
      is InflowType.Affiliate -> {
        affiliateLinkHelper.handleInflow(context, param)
      }
      is InflowType.CommonDeeplink -> {
        deepLinkHelper.handleInflow(context, param)
      }
      is InflowType.Rmp -> {
        rmpLinkHelper.handleInflow(context, param)
      }
      is InflowType.Redirect -> {
        redirectLinkHelper.handleInflow(context, param)
      }
      is InflowType.MnoOneClickDeeplink -> {
        mnoOneClickLinkHelper.handleInflow(context, param)
      }
      is InflowType.AppLink -> {
        appLinkHelper.handleInflow(context, param)
      }
      else -> {
        // Unlike the other branches, this one calls launch rather than handleInflow.
        unknownDeepLinkHelper.launch(context, param)
      }
    }
  }
}
