package app.event

/**
 * 定位刷新类型事件
 */
data class LocationRefreshTypeEvent(
    val type: Int = 0)
