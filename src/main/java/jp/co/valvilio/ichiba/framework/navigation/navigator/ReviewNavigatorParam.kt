/*
 * Gathers the item, genre, tag, shop and position values for opening reviews into one Parcelable
 * value; every field defaults to null except the starting tab, which defaults to ReviewTab.Item.
 */
package jp.co.valvilio.ichiba.framework.navigation.navigator

import android.os.Parcelable
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Parceling this class depends on ReviewTab being Parcelable, since defaultTab is written out
 * along with the other fields.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class ReviewNavigatorParam(

    /**
     * 商品ID
     */
    val itemId: Long? = null,

    /**
     * ジャンルコード
     */
    val genreId: Int? = null,

    /**
     * イチバタグ
     */
    val itags: List<Int>? = null,

    /**
     * ショップID
     */
    val shopId: Long? = null,

    /**
     * ショップコード
     */
    val shopCode: String? = null,

    /**
     * ショップ名
     */
    val shopName: String? = null,

    /**
     * ショップURL
     */
    val shopUrl: String? = null,

    /**
     * コンテンツ位置
     */
    val contentsPos: Int? = null,

    /**
     * 初期表示タブ
     */
    val defaultTab: ReviewTab = ReviewTab.Item,

    /**
     * ターゲット要素ID
     */
    val targetEle : String? = null

) : Parcelable
