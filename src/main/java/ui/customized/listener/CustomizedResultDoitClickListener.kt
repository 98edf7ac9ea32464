/*
 * Click handler on the result screen that logs an analytics event and then saves the view model's
 * current plans with saveCustomFitness.
 */
package ui.customized.listener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.view.View
import androidx.lifecycle.viewModelScope
import app.analytics.EventReporter
import com.norbefen.ui.activity.customized.CustomizedCalculateResultActivity
import com.norbefen.ui.viewmodel.saveCustomFitness

class CustomizedResultDoitClickListener(
    private val activity: CustomizedCalculateResultActivity
) : (View) -> Unit {


    override fun invoke(view: View) {
        EventReporter.logSimpleEvent("Customized_Result_Doit_Click")

        val plansLiveData = activity.getViewModel()
            .liveDataHolder.value.plansLiveData.value
        // Nothing is saved while plansLiveData has no value; the save runs on the IO dispatcher in
        // viewModelScope, so it is cancelled if the view model is cleared.
        plansLiveData?.let {
            val model = activity.getViewModel()
            model.viewModelScope
                .launch(Dispatchers.IO) { model.saveCustomFitness(it) }
        }
    }
}
