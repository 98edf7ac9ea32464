package com.norbefen.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.frame.work.base.viewmodel.BaseViewModel
import com.norbefen.model.DataType
import com.norbefen.model.ScienceBean
import app.repository.ScienceRepository
import faq.repository.FaqException

import kotlin.Unit

class PrileLixScienceViewModel : BaseViewModel() {
    val scienceList = MutableLiveData<ArrayList<ScienceBean>>()
    /**
     * Carries no payload; posting Unit only signals that something happened.
     */
    val unitSignal = MutableLiveData<Unit>()
    var loading = false
    val pageSize = 10
    var page = 1

    /**
     * Fetches the article list for the current page and posts it as science items for [placeId];
     * loading stays true while a full page came back, so the list may ask for more. A failed
     * fetch posts unitSignal.
     */
    suspend fun loadArticles(placeId: String) {
        try {
            val articles = ScienceRepository.fetchArticleList(page)
            loading = (articles?.size ?: 0) >= pageSize
            scienceList.postValue(ScienceRepository.buildScienceBeans(articles, DataType.AD5, true, placeId))
        } catch (e: FaqException) {
            unitSignal.postValue(Unit)
        }
    }
}
