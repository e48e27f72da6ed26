/*
 * An empty singleton object that holds no state and no functions.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.shopinfo.recyclerview.sections.medama

object MedamaCategoryUtil {

}
