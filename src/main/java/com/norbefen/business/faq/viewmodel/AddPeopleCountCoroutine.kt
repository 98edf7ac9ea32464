/*
 * Only when an entry is loaded and has no answer yet, adds its randomPeople to answerPeople, saves
 * it through the DAO and posts a refresh event.
 */
package com.norbefen.business.faq.viewmodel

import com.norbefen.db.SQLDatabase

suspend fun PrileLixFragmentViewModel.addPeopleCount() {
    val faq = prileLix
    if (faq != null && faq.answer == null) {
        faq.answerPeople = faq.answerPeople + faq.randomPeople
        SQLDatabase.getInstance().prileLixDao().insertOrUpdate(faq)
        liveData.refreshEvent.postValue(null)
    }
}
