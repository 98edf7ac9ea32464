/*
 * Loads one FAQ entry for a fragment by running GetAskCoroutine with the given id and 1, keeping
 * the first result and discarding the second. Success or failure goes out through
 * FragmentLiveData, which is created lazily on first access and updated with postValue from the IO
 * dispatcher.
 */
package com.norbefen.business.faq.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.db.entity.PrileLixEntity
import faq.repository.GetAskCoroutine
import faq.repository.FaqException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrileLixFragmentViewModel : BaseViewModel() {

    var prileLix: PrileLixEntity? = null

    val liveDataHolder: Lazy<FragmentLiveData> = lazy(FragmentLiveDataFactory.instance)

    val liveData: FragmentLiveData
        get() = liveDataHolder.value

    fun loadFragmentData(healthId: Int, newActivity: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val (faq, _) = withContext(Dispatchers.IO) {
                    GetAskCoroutine(healthId, 1)()
                }
                prileLix = faq
                liveData.successLiveData.postValue(true)
                // When newActivity is false, it also posts a refresh and then calls
                // addPeopleCount; when true, only the success flag is posted.
                if (!newActivity) {
                    liveData.refreshEvent.postValue(null)
                    withContext(Dispatchers.IO) {
                        addPeopleCount()
                    }
                }
            } catch (cause: FaqException) {
                liveData.successLiveData.postValue(false)
            }
        }
    }

    class FragmentLiveData {
        val successLiveData = MutableLiveData<Boolean>()
        val refreshEvent = MutableLiveData<Unit>()
        val doneEvent = MutableLiveData<Unit>()
    }

    class FragmentLiveDataFactory : Function0<FragmentLiveData> {
        override fun invoke(): FragmentLiveData = FragmentLiveData()

        companion object {
            @JvmStatic
            val instance = FragmentLiveDataFactory()
        }
    }
}
