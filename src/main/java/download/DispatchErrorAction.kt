/*
 * Looks up the listener the registry holds for a name and reports an error to it.
 */
package download

/**
 * 回调监听错误
 */
internal class DispatchErrorAction(val name: String, val error: Throwable) {
    /**
     * 根据当前running的name，搜索对应的listener
     */
    fun run() {
        // The safe call skips reporting when no listener is registered under this name.
        DownLoadRegistry.getListener(name)?.onError(name, error)
    }
}
