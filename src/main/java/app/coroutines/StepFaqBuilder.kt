/*
 * Builds a fixed list of ten FAQ entries from string resources and posts it to the view model's
 * faqList. Each StepFaqBean gets an index from 0 to 9 followed by its strings, and entry 1 takes
 * three strings while every other entry takes two. Strings are read through the application
 * context from Utils.getApp, so the text follows the app's current locale rather than any
 * activity's.
 */
package app.coroutines

import com.blankj.utilcode.util.Utils
import com.healthapplines.android.pedometer.R
import com.norbefen.model.StepFaqBean
import com.norbefen.ui.viewmodel.StepFaqViewModel

class StepFaqBuilder(
    private val viewModel: StepFaqViewModel
) {

    fun run() {
        val faqList = arrayListOf<StepFaqBean>()
        faqList.add(StepFaqBean(0,
            Utils.getApp().getString(R.string.App_Faq1),
            Utils.getApp().getString(R.string.App_Faq2)))
        // This is the only entry built with three strings.
        faqList.add(StepFaqBean(1,
            Utils.getApp().getString(R.string.App_Faq3),
            Utils.getApp().getString(R.string.App_Faq4),
            Utils.getApp().getString(R.string.App_Faq5)))
        faqList.add(StepFaqBean(2,
            Utils.getApp().getString(R.string.App_Faq6),
            Utils.getApp().getString(R.string.App_Faq7)))
        faqList.add(StepFaqBean(3,
            Utils.getApp().getString(R.string.App_Faq8),
            Utils.getApp().getString(R.string.App_Faq9)))
        faqList.add(StepFaqBean(4,
            Utils.getApp().getString(R.string.App_Faq10),
            Utils.getApp().getString(R.string.App_Faq11)))
        faqList.add(StepFaqBean(5,
            Utils.getApp().getString(R.string.App_Faq12),
            Utils.getApp().getString(R.string.App_Faq13)))
        faqList.add(StepFaqBean(6,
            Utils.getApp().getString(R.string.App_Faq14),
            Utils.getApp().getString(R.string.App_Faq15)))
        faqList.add(StepFaqBean(7,
            Utils.getApp().getString(R.string.App_Faq16),
            Utils.getApp().getString(R.string.App_Faq17)))
        faqList.add(StepFaqBean(8,
            Utils.getApp().getString(R.string.App_Faq18),
            Utils.getApp().getString(R.string.App_Faq19)))
        faqList.add(StepFaqBean(9,
            Utils.getApp().getString(R.string.App_Faq20),
            Utils.getApp().getString(R.string.App_Faq21)))
        // postValue lets run be called off the main thread; if it is called twice before the main
        // thread delivers, only the later list reaches observers.
        viewModel.faqList.postValue(faqList)
    }
}
