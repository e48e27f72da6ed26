/*
 * Product-filter tutorial settings that keep every base default unchanged.
 */
package jp.co.valvilio.ichiba.framework.environment.search

import android.content.Context

class ProductFilterTutorialConfigPreferences(context: Context) : SearchTutorialConfigPreferences(context)
