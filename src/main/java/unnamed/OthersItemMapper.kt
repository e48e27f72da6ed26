/*
 * Maps the action key to a NavigationItem; a null action becomes an empty key.
 */
package unnamed

import jp.co.valvilio.ichiba.framework.api.local.others.OthersItem

fun OthersItem.toLinkAction() = NavigationItem.forKey(this.action.orEmpty())
