/*
 * Holds the state behind a FAQ detail screen. loadData fetches the ask list, then works out answer
 * statistics from the database and loads a list of science articles, reporting each stage through
 * LiveData. faqList must be set before setAlreadyDoQuestion runs, because its size becomes the
 * total. Every update goes out through DetailLiveData with postValue, so it can come from
 * background threads.
 */
package com.norbefen.business.faq.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.PrileLixSimpleEntity
import com.norbefen.model.DataType
import com.norbefen.model.ScienceBean
import faq.repository.FaqException
import faq.repository.PrileLixCleaner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ScienceRepository

class PrileLixDetailViewModel : BaseViewModel() {

    var faqList: List<PrileLixSimpleEntity> = ArrayList()

    var alreadyDoQuestion: AlreadyDoQuestion? = null

    /**
     * The factory serves as the lazy initializer, so one DetailLiveData is built on the first read
     * of liveData and reused after that; lazy's default mode synchronizes that first build.
     */
    val liveDataHolder: Lazy<DetailLiveData> = lazy(DetailLiveDataFactory.instance)

    val liveData: DetailLiveData
        get() = liveDataHolder.value

    /**
     * Returns without fetching when an article id is given and the current list lacks it; a null
     * id, or no list yet, always fetches.
     */
    suspend fun loadScienceData(articleId: Int?) {
        withContext(Dispatchers.IO) {
            // With a current list, only reload when the given article is part of it
            if (articleId != null && liveData.scienceListLiveData.value != null) {
                // Reads the value again, which can turn null between the check and this read, and
                // returns in that case.
                val scienceList = liveData.scienceListLiveData.value ?: return@withContext
                scienceList.find { it.articles?.id == articleId } ?: return@withContext
            }
            val articles = ScienceRepository.fetchLatestArticles()
            val scienceBeans = ScienceRepository.buildScienceBeans(
                articles,
                DataType.AD5,
                false,
                "Health_Faq_Detail_List_"
            )
            liveData.scienceListLiveData.postValue(scienceBeans)
        }
    }

    suspend fun setAlreadyDoQuestion() {
        val all = SQLDatabase.getInstance().prileLixDao().queryAllAnswer()
        // Answered means a non-null answer and right means answerDoRight equals 1, so 4 answered
        // with 3 right gives AlreadyDoQuestion(total, 4, 3).
        val alreadyDo = all.filter { it.answer != null }
        val right = alreadyDo.filter { it.answerDoRight == 1 }
        alreadyDoQuestion = AlreadyDoQuestion(faqList.size, alreadyDo.size, right.size)
        // Posts null as the refresh signal, so observers react to the emission rather than to its
        // value.
        liveData.refreshEvent.postValue(null)
    }

    fun loadData() {
        viewModelScope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    PrileLixCleaner.getAskIds(false)
                }
                faqList = list
                // An empty list still reports success but clears the statistics; a non-empty one
                // reports success only after the statistics and science data load, and the null id
                // forces the fetch.
                if (faqList.isEmpty()) {
                    alreadyDoQuestion = null
                    liveData.successLiveData.postValue(true)
                } else {
                    setAlreadyDoQuestion()
                    loadScienceData(null)
                    liveData.successLiveData.postValue(true)
                }
            } catch (cause: FaqException) {
                alreadyDoQuestion = null
                liveData.successLiveData.postValue(false)
            }
        }
    }

    class DetailLiveData {
        val successLiveData = MutableLiveData<Boolean>()
        val refreshEvent = MutableLiveData<Unit>()

        val scienceListLiveData = MutableLiveData<ArrayList<ScienceBean>>()
    }

    class DetailLiveDataFactory : Function0<DetailLiveData> {
        override fun invoke(): DetailLiveData = DetailLiveData()

        companion object {
            @JvmStatic
            val instance = DetailLiveDataFactory()
        }
    }

    data class AlreadyDoQuestion(
        val totalSize: Int,
        val alreadyDoSize: Int,
        val rightSize: Int
    ) : Parcelable {

        /**
         * Truncates the percentage: 3 right of 4 answered gives 75.0 and then 75%.
         */
        val accuracyText: String
            get() = Utils.getApp().getString(R.string.App_Accuracy) +
                (rightSize * 100F / alreadyDoSize).toInt() + '%'

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the read order in createFromParcel, because the fields are
         * positional.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(totalSize)
            out.writeInt(alreadyDoSize)
            out.writeInt(rightSize)
        }

        @Suppress("unused")
        companion object CREATOR : Parcelable.Creator<AlreadyDoQuestion> {
            override fun createFromParcel(parcel: Parcel): AlreadyDoQuestion =
                AlreadyDoQuestion(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<AlreadyDoQuestion?> = arrayOfNulls(size)
        }
    }
}
