package unnamed

import android.net.Uri

/**
 * A dynamic link resolved from an intent (what [IntentHandler.resolveIntent] yields): the deep
 * link it carries.
 */
class DynamicLinkData(val uri: Uri?)
