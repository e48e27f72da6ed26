/*
 * Final-price tutorial settings that keep every base default unchanged.
 */
package jp.co.valvilio.ichiba.framework.environment.search

import android.content.Context

class FinalPriceTutorialConfigPreferences(context: Context) : SearchTutorialConfigPreferences(context)
