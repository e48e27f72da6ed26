/*
 * Preference handler subclass whose protected constructor passes null for both base arguments.
 */
package jp.co.valvilio.ichiba.feature.inappreview

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class AppReviewPreferences protected constructor() : PreferenceHandler(null, null)
