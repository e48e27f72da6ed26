/*
 * Common base for point-up row helpers, each binding one generated binding type from
 * PointUpViewType data.
 */
package jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.viewhelper

import androidx.databinding.ViewDataBinding

import jp.co.valvilio.ichiba.shop.top.pointup.recyclerview.PointUpViewType

abstract class PointUpBaseViewHelper<Binding : ViewDataBinding> {

    abstract fun bind(binding: Binding, data: PointUpViewType)
}
