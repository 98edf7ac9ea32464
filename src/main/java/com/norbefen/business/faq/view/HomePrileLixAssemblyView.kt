/*
 * A home-screen card that shows one question with its answer state, arrows to step between
 * questions, and a link to the full detail screen. setup loads a question by id on an IO coroutine
 * through GetAskCoroutine, then hands it to setUI on the main thread; a FaqException instead shows
 * the error panel. currentFaq and errorId are the shared state: setup and setUI write them, and
 * the click handlers and reload read them to pick the next id to load. When the host is an
 * AppCompatActivity, two event-bus subscriptions reload the shown question after an answer or
 * rerun PrileLixPeopleCountUpdater when the people count changes.
 */
package com.norbefen.business.faq.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import event.PeopleCountChangedEvent
import app.event.QuestionAnsweredEvent
import app.ext.clickWithTrigger
import app.util.date.setTint
import activity.tracker.ActivityStack
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import com.norbefen.business.faq.activity.PrileLixDetailActivity
import com.norbefen.business.faq.widget.PrileLixChooseWidget
import com.norbefen.databinding.LayoutHomePrileLixBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.PrileLixEntity
import faq.PrileLixAnswerSaver
import faq.PrileLixArticleLoader
import faq.PrileLixPeopleCountUpdater
import faq.repository.FaqException
import faq.repository.GetAskCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class HomePrileLixAssemblyView : ConstraintLayout {

    /**
     * Kotlin runs property initializers after the super call and before the secondary constructor
     * body, so binding is ready in that body. Inflating with attachToRoot true makes the layout's
     * views children of this view.
     */
    val binding =
        LayoutHomePrileLixBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last question passed to setUI with a non-null value. It stays null until the first load
     * succeeds.
     */
    var currentFaq: PrileLixEntity? = null
    /**
     * Id whose last load threw FaqException. setup clears it on every call, and the refresh button
     * reads it first.
     */
    var errorId: Int? = null

    /**
     * Delegates with a defStyleAttr of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        EventReporter.logSimpleEvent("Home_Q&A_Show")

        // Without an AppCompatActivity host there is no lifecycleScope, so no subscriptions are
        // made and every setup or click coroutine below silently does nothing.
        if (context is AppCompatActivity) {
            // Each call launches a new coroutine on the activity's lifecycleScope, so the work
            // ends with that activity.
            fun start() = context.lifecycleScope.launch(Dispatchers.IO) {
                PrileLixPeopleCountUpdater(this@HomePrileLixAssemblyView).invoke()
            }

            // The handler runs on Dispatchers.Main.immediate, so touching views inside it is
            // allowed.
            val answeredBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            answeredBus.observeEvent(
                context,
                QuestionAnsweredEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { event: QuestionAnsweredEvent ->
                val faq = currentFaq
                // Events for other questions are ignored. For example, while question 5 is shown,
                // an event for 7 does nothing.
                if (faq != null && event.faqId == faq.id) {
                    setup(event.faqId)
                }
            }

            val peopleCountBus = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
            peopleCountBus.observeEvent(
                context,
                PeopleCountChangedEvent::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) { _: PeopleCountChangedEvent ->
                start()
            }
        }

        // The localised label is followed by " >".
        binding.tvAnalysis.text =
            "${Utils.getApp().getString(R.string.App_Answer_Analysis)} >"
        binding.tvAnalysis.clickWithTrigger {
            (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
                PrileLixArticleLoader(this@HomePrileLixAssemblyView, context).invoke()
            }
        }
        binding.clContent.clickWithTrigger {
            EventReporter.logSimpleEvent("Home_Q&A_More_Click")
            // The id is null when nothing has loaded yet.
            PrileLixDetailActivity.Launcher.start(context as Activity, currentFaq?.id)
        }
        binding.ivNext.clickWithTrigger {
            // A null nextId means there is no later question, so a toast replaces the load. The
            // toast also shows when currentFaq is null.
            if (currentFaq?.nextId == null) {
                ToastUtils.showShort(
                    R.string.App_TheLast_Tip
                )
            } else {
                EventReporter.logSimpleEvent("Home_Q&A_Switch_Click")
                setup(currentFaq?.nextId)
            }
        }
        binding.ivPre.clickWithTrigger {
            if (currentFaq?.preId == null) {
                ToastUtils.showShort(
                    R.string.App_TheFirst_Tip
                )
            } else {
                EventReporter.logSimpleEvent("Home_Q&A_Switch_Click")
                // The null check above has already ruled out null for both currentFaq and preId.
                setup(currentFaq!!.preId!!)
            }
        }
        // Retry order: the id that failed, then the shown question, then a load with no id.
        binding.tvRefresh.clickWithTrigger {
            if (errorId != null) {
                setup(errorId)
            } else if (currentFaq != null) {
                setup(currentFaq!!.id)
            } else {
                setup()
            }
        }
        // The first load passes no id and runs once per construction.
        setup()
    }

    /**
     * Both cases hide the question and set the stage text to "--"; only the image and message
     * differ. INVISIBLE keeps the question's space in the layout.
     */
    private fun setEmptyOrErrorData(isNetError: Boolean) {
        if (isNetError) {
            binding.clNetError.visibility = View.VISIBLE
            binding.clQuestion.visibility = View.INVISIBLE
            binding.tvStage.text = "--"
            binding.ivNetError.setImageResource(R.drawable.step_count_img_954)
            binding.tvNetError.text = Utils.getApp().getString(R.string.App_Net_Error)
        } else {
            binding.clNetError.visibility = View.VISIBLE
            binding.clQuestion.visibility = View.INVISIBLE
            binding.tvStage.text = "--"
            binding.ivNetError.setImageResource(R.drawable.svg_null_sports)
            binding.tvNetError.text = Utils.getApp().getString(R.string.App_No_data)
        }
    }

    /**
     * Re-fetches the shown question. It does nothing if no question has loaded yet.
     */
    fun reload() {
        currentFaq?.let {
            setup(it.id)
        }
    }

    /**
     * A null faq shows the no-data panel, not the network error panel. A non-null faq becomes
     * currentFaq before any view is updated.
     */
    fun setUI(faq: PrileLixEntity?) {
        if (faq != null) {
            currentFaq = faq
            binding.clNetError.visibility = View.GONE
            binding.clQuestion.visibility = View.VISIBLE
            binding.tvStage.text = faq.issueNumStr

            // An arrow gets colour t3 when a neighbour exists and t6 when it does not, so it looks
            // disabled.
            binding.ivPre.setTint(
                ContextCompat.getColor(
                    binding.ivPre.context, if (faq.preId != null) {
                        R.color.t3
                    } else {
                        R.color.t6
                    }
                )
            )

            binding.ivNext.setTint(
                ContextCompat.getColor(
                    binding.ivNext.context, if (faq.nextId == null) {
                        R.color.t6
                    } else {
                        R.color.t3
                    }
                )
            )
            binding.tvFaqTitle.text = faq.question
            if (faq.answer != null) {
                binding.clResult.visibility = View.VISIBLE
                binding.clChoose.visibility = View.GONE
                // An answer of ANSWER_NO shows the "no" result view. Any other value shows the
                // "yes" view.
                binding.tvResultNo.visibility = if (faq.answer == PrileLixEntity.ANSWER_NO) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                binding.tvResultYes.visibility = if (faq.answer == PrileLixEntity.ANSWER_NO) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }


                // A null or non-zero answerDoRight gives both result views App_Choose_Yes; only 0
                // gives App_Choose_No. The two views always share one text, and only their
                // visibility differs.
                if (faq.answerDoRight == null || faq.answerDoRight != 0) {
                    binding.tvResultNo.text =
                        Utils.getApp().getString(R.string.App_Choose_Yes)
                    binding.tvResultYes.text =
                        Utils.getApp().getString(R.string.App_Choose_Yes)
                } else {
                    binding.tvResultNo.text =
                        Utils.getApp().getString(R.string.App_Choose_No)
                    binding.tvResultYes.text =
                        Utils.getApp().getString(R.string.App_Choose_No)
                }
                binding.tvAnswer.text = faq.rightAnswerStr
                // The bar shows noRatioInt directly as its progress value.
                binding.pbResult.progress = faq.noRatioInt
            } else {
                binding.clResult.visibility = View.GONE
                binding.clChoose.visibility = View.VISIBLE
                // An unanswered question shows the chooser, and the chooser reports the user's
                // pick through clickFaqAction.
                binding.faqWidget.configure(PrileLixChooseWidget.DEFAULT_MODE, false, faq.noRatio, ::clickFaqAction)
                setPeopleCount(faq.answerPeople)
            }
        } else {
            setEmptyOrErrorData(false)
        }
    }

    /**
     * Saves the choice on an IO coroutine; the refreshed display then comes from the answered
     * event.
     */
    private fun clickFaqAction(choice: Int) {
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            PrileLixAnswerSaver(this@HomePrileLixAssemblyView, choice).invoke()
        }
    }

    /**
     * Colours the first occurrence of the count's digits. For 12 in "12 people joined", characters
     * 0 to 2 get colour c5. If the digits are missing, indexOf gives -1 and the text is shown
     * without colour.
     */
    fun setPeopleCount(answerPeople: Int) {
        // If anything here throws, the exception is swallowed and tvPeopleChoose keeps its old
        // text.
        try {
            val value =
                context.getString(R.string.App_Health_Faq_people_join, answerPeople)
            val spannable = SpannableStringBuilder(value)
            val countText = answerPeople.toString()
            val start = value.indexOf(countText)
            // The colour is resolved from the top activity, or from the application when no
            // activity is on the stack.
            val topActivity = ActivityStack.getTopActivity() ?: Ktx.app
            val color: Int = ContextCompat.getColor(topActivity, R.color.c5)
            if (start >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + countText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvPeopleChoose.text = spannable
        } catch (e: Exception) {

        }
    }

    /**
     * With a null id, GetAskCoroutine picks the question; the code here does not choose one.
     */
    private fun setup(id: Int? = null) {
        (context as? AppCompatActivity)?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                // Cleared first so that a successful load leaves no stale id for the refresh
                // button.
                errorId = null
                val result = withContext(Dispatchers.IO) { GetAskCoroutine(id, 0).invoke() }
                val faq = result.first
                // An unanswered question gets its random participants added and is saved
                if (faq != null && faq.answer == null) {
                    // For example, answerPeople 40 and randomPeople 15 store 55. The new total is
                    // written to the database before it is shown.
                    faq.answerPeople = faq.answerPeople + faq.randomPeople
                    SQLDatabase.getInstance().prileLixDao().insertOrUpdate(faq)
                }
                // setUI touches views, so it runs on the main thread.
                withContext(Dispatchers.Main) {
                    setUI(faq)
                }
            } catch (e: FaqException) {
                // Only FaqException is caught here. The failing id is kept so refresh retries the
                // same question.
                errorId = id
                withContext(Dispatchers.Main) {
                    setEmptyOrErrorData(true)
                }
                e.printStackTrace()
            }
        }
    }
}
