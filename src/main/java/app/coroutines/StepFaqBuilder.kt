package app.coroutines

import androidx.appcompat.widget.a_2
import com.healthapplines.android.pedometer.R
import com.norbefen.model.StepFaqBean
import com.norbefen.ui.viewmodel.StepFaqViewModel

class StepFaqBuilder(
    private val viewModel: StepFaqViewModel
) {

    fun run() {
        // Ten entries with ids 0–9, each id matching its list position.
        val faqList = arrayListOf<StepFaqBean>()
        faqList.add(StepFaqBean(0,
            a_2.e(R.string.App_Faq1, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq2, "getApp().getString(this)")))
        // The only entry built with three strings (Faq3–Faq5); the others take two.
        faqList.add(StepFaqBean(1,
            a_2.e(R.string.App_Faq3, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq4, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq5, "getApp().getString(this)")))
        faqList.add(StepFaqBean(2,
            a_2.e(R.string.App_Faq6, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq7, "getApp().getString(this)")))
        faqList.add(StepFaqBean(3,
            a_2.e(R.string.App_Faq8, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq9, "getApp().getString(this)")))
        faqList.add(StepFaqBean(4,
            a_2.e(R.string.App_Faq10, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq11, "getApp().getString(this)")))
        faqList.add(StepFaqBean(5,
            a_2.e(R.string.App_Faq12, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq13, "getApp().getString(this)")))
        faqList.add(StepFaqBean(6,
            a_2.e(R.string.App_Faq14, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq15, "getApp().getString(this)")))
        faqList.add(StepFaqBean(7,
            a_2.e(R.string.App_Faq16, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq17, "getApp().getString(this)")))
        faqList.add(StepFaqBean(8,
            a_2.e(R.string.App_Faq18, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq19, "getApp().getString(this)")))
        faqList.add(StepFaqBean(9,
            a_2.e(R.string.App_Faq20, "getApp().getString(this)"),
            a_2.e(R.string.App_Faq21, "getApp().getString(this)")))
        // postValue lets run() be called off the main thread; observers get the whole list in one
        // update.
        viewModel.faqList.postValue(faqList)
    }
}
