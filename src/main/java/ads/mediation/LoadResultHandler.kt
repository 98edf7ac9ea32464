/*
 * Closes out one session's failed load: it reports the error on the main thread, marks the
 * session's bid as lost for an internal reason, and removes the session's config from the list it
 * shares with its caller. When that list is then empty, every source is declared failed; otherwise
 * the cache refills from what remains.
 */
package ads.mediation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ads.model.AdConfig
import ads.model.AdInfo

/**
 * ## 统一加载结果处理器
 *
 * 处理单个广告 Session 的加载结果，完成以下事务：
 *
 * - 在主线程启动 [ReportFailureCoroutine]，传入错误码与错误信息
 * - 以 [LossReason.INTERNAL] 调用该 Session 的 reportPrice
 * - **从待处理列表中移除该 Session 的配置**：列表为空时调用 onAllFailed，否则调用 refill
 * - 出现异常时调用 onAllFailed
 * - networkFirmId 为 26 时调用 [AdFormatBaseWithOptions.finishLoad]
 *
 * @param cache 关联的 AdFormatBaseWithOptions 实例
 * @param pending 待处理的配置列表（与外部共享同一个列表）
 */
class LoadResultHandler(val cache: AdFormatBaseWithOptions, private val pending: MutableList<AdConfig>) {

    var finished: Boolean = false


    fun notifyResult(session: AdSession, info: AdInfo?, code: Int, msg: String?) {
        val manager = cache
        val sessions = pending
        val msg = msg ?: ""
        manager.run {
            try {
                GlobalScope.launch(Dispatchers.Main) { ReportFailureCoroutine(manager, info, code, msg, null).invokeSuspend(Unit) }
                session.adInfo?.scoredInfo?.adInfo?.notifyBidResult(session.metrics, null, LossReason.INTERNAL)
                // Removal and the emptiness check run under the list's own lock, so no other
                // holder of that lock can change the list between them; remove drops only the
                // first equal entry and does nothing if the config is absent.
                val empty = synchronized(sessions) {
                    sessions.remove(session.adInfo)
                    sessions.isEmpty()
                }
                if (empty) {
                    onAllFailed()
                } else {
                    refill(sessions, this@LoadResultHandler)
                }
                release()
            }catch (e:Throwable){
                e.printStackTrace()
                onAllFailed()
            }

            // This runs after the try block, so finishLoad for network 26 still happens when a
            // step above threw.
            if (session.adInfo?.network == 26) {
                cache.finishLoad()
            }
        }
    }
}
