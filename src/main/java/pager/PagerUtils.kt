package pager

/**
 * Tab styles of the main screen's bottom bar, one entry per tab slot (null for the empty NONE
 * slot). TabSelectAction fills them when the bar's look changes (entering or leaving VIDEO).
 */
object PagerUtils {
    var iconList: List<Int?> = emptyList()
    var stringList: List<Int?> = emptyList()
    var iconTintList: List<Int?> = emptyList()
    var textColorList: List<Int?> = emptyList()
    var iconSizeList: List<Int?> = emptyList()
    var backgroundList: List<Int?> = emptyList()
}
