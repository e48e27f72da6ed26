/*
 * GridLayoutManager subclass whose only constructor is protected, so only subclasses can create
 * it.
 */
package jp.co.valvilio.android.common.view

import androidx.recyclerview.widget.GridLayoutManager

class ViewModeGridLayoutManager protected constructor() :
    GridLayoutManager(null, 0)
