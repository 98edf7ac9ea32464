/*
 * Loads the details page data for one date and posts it with postValue, which may be called from a
 * background thread.
 */
package com.norbefen.ui.viewmodel

class DayDataQuery(private val viewModel: StepViewModel, private val date: String) {

    suspend fun query() {
        val pageData = viewModel.loadDetailsPageData(date)
        viewModel.detailsPage.postValue(pageData)
    }
}
