/*
 * Passes null to loadScienceData on the given view model.
 */
package app.faq.coroutine

import com.norbefen.business.faq.viewmodel.PrileLixDetailViewModel

suspend fun ResetCheckScienceDataCoroutine(vm: PrileLixDetailViewModel) {
    //重置数据
    vm.loadScienceData(null)
}
