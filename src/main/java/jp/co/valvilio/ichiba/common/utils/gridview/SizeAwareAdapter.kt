package jp.co.valvilio.ichiba.common.utils.gridview

/**
 * Adapters implementing this also get horizontal grid padding from MultiAdapterGridView.
 */
@Deprecated("SizeAwareAdapter is deprecated.")
interface SizeAwareAdapter {

  /**
   * Apply grid size parameters to the adapter so that it may change its elements view size
   *
   * @param cellWidth  the width available for each cell.
   * @param columnNum the number of columns.
   */
  fun applyGridSize(cellWidth: Int, columnNum: Int)
}
