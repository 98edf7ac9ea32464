/*
 * Deletes one saved fitness goal from the motion report: it sets the fragment's skipNextResume
 * flag, then deletes the goal by id and reloads all motion data in the view model's IO scope. It
 * then sets the empty group from the adapter's current data and, when hosted by MainActivity,
 * reports that emptiness to resultCallback.
 */
package com.norbefen.ui.fragment.report

import android.view.View
import androidx.lifecycle.viewModelScope
import app.coroutines.LoadAllMotionCoroutine
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.ui.activity.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MotionReportRefreshAction(
    private val fragment: ReportMotionFragment,
    private val entity: FitnessGoEntity,
    private val adapter: ReportMotionFragment.RVAdapter
) : () -> Unit{
    override fun invoke() {
        fragment.skipNextResume = true
        val viewModel = fragment.mViewModel
        // The coroutine captures only this id, not the entity itself.
        val id = entity.id
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SQLDatabase.getInstance().fitnessGoDao().deleteGoById(id)
            LoadAllMotionCoroutine(viewModel).invokeSuspend()
        }
        fragment._binding.emptyGroup?.visibility = if (adapter.data.isNotEmpty()) View.GONE else View.VISIBLE
        if (fragment.requireActivity() is MainActivity) {
            fragment.resultCallback?.invoke(adapter.data.isEmpty())
        }
    }
}
