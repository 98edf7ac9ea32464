/*
 * Records the user's yes/no answer to the current question and plays the reveal animation. run()
 * logs an analytics event. It saves the answer, and whether it matched the right answer, to the
 * database and posts a QuestionAnsweredEvent on the application-scoped bus. Then, on the main
 * thread, it redraws the question, animates it and posts to doneEvent. The animation is kept in
 * the fragment's animatorSet, so a new answer cancels the previous one. AnswerAnimationEndListener
 * hides the people-choose view when the animation finishes.
 */
package app.faq.answer

import app.analytics.EventReporter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.norbefen.business.faq.fragment.PrileLixDetailFragment
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.PrileLixEntity
import app.event.QuestionAnsweredEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaqAnswerClickAction(
    private val fragment: PrileLixDetailFragment,
    private val answerValue: Int,
) {

    suspend fun run() {
        // Without a loaded question, nothing is logged, saved or posted.
        val faq = fragment.mViewModel.prileLix ?: return
        EventReporter.logEvent2(
            "Q&A_Yes/No_Click",
            Pair("Question_id", faq.id.toString()),
            Pair("from", "Q&ADetails")
        )

        faq.answer = answerValue
        // The value is 1 only when the chosen value equals rightAnswer. For example, answer 1
        // against rightAnswer 1 gives 1, and against rightAnswer 0 gives 0.
        faq.answerDoRight = if (faq.rightAnswer == answerValue) 1 else 0
        // The save and the bus post run on the calling coroutine's dispatcher; only the view work
        // below is moved to Main.
        SQLDatabase.getInstance().prileLixDao().insertOrUpdate(faq)
        val answeredEvent = QuestionAnsweredEvent(faq.id)
        val eventBusCore = ApplicationScopeViewModelProvider.getViewModel() as EventBusCore
        eventBusCore.postEvent(answeredEvent, QuestionAnsweredEvent::class.java.name)

        // Views may only be touched on the main thread, so redrawing, animating and the done
        // signal all run inside this block.
        withContext(Dispatchers.Main) {
            fragment.showFaq(faq, true)
            answerAnimation()
            fragment.mViewModel.liveData.doneEvent.postValue(null)
        }
    }

    private fun answerAnimation() {
        val binding = fragment.binding
        // Stops an animation still running from an earlier answer before a new set replaces it in
        // the fragment.
        fragment.animatorSet?.cancel()
        val currentPrileLix = fragment.mViewModel.prileLix
        val tvLeftAnswer = binding.tvResultNo
        val tvDes = binding.tvArticleContent
        val tvRightAnswer = binding.tvResultYes
        if (currentPrileLix != null) {
            // The "no" result only shows for ANSWER_NO, the "yes" result for any other (or no) answer
            tvLeftAnswer.visibility = if (currentPrileLix.answer == PrileLixEntity.ANSWER_NO) View.VISIBLE else View.INVISIBLE
            tvRightAnswer.visibility = if (currentPrileLix.answer != PrileLixEntity.ANSWER_NO) View.VISIBLE else View.INVISIBLE
        }
        binding.groupAnswer.visibility = View.VISIBLE
        // Heights are read now, so the views must already be laid out; a view with height 0 only
        // fades and does not move.
        val targetY = -tvLeftAnswer.height.toFloat()
        val desY = tvDes.height.toFloat()
        val startY = 0F
        val endY = -binding.tvPeopleChoose.height.toFloat()
        val flashScan = binding.llyAnswerAnalyze
        val loadMore = binding.tvShowAll
        val peopleChoose = binding.tvPeopleChoose

        // Start values are applied at once so no frame shows the views in their old place. For
        // example, a 60 px tall answer starts at translationY -60 and drops to 0.
        tvLeftAnswer.alpha = 0F
        tvRightAnswer.alpha = 0F
        tvDes.alpha = 0F
        flashScan.alpha = 0F
        loadMore.alpha = 0F
        tvLeftAnswer.translationY = targetY
        tvRightAnswer.translationY = targetY
        tvDes.translationY = desY
        flashScan.translationY = desY
        loadMore.translationY = desY
        val showLeftAnswer = ObjectAnimator.ofFloat(tvLeftAnswer, "alpha", 0f, 1f)
        val moveLeftAnswer = ObjectAnimator.ofFloat(tvLeftAnswer, "translationY", targetY, 0f)
        val showRightAnswer = ObjectAnimator.ofFloat(tvRightAnswer, "alpha", 0f, 1f)
        val moveRightAnswer = ObjectAnimator.ofFloat(tvRightAnswer, "translationY", targetY, 0f)
        val showTvDes = ObjectAnimator.ofFloat(tvDes, "alpha", 0f, 1f)
        val moveTvDes = ObjectAnimator.ofFloat(tvDes, "translationY", desY, 0f)
        val showLoadMore = ObjectAnimator.ofFloat(loadMore, "alpha", 0f, 1f)
        val moveLoadMore = ObjectAnimator.ofFloat(loadMore, "translationY", desY, 0f)
        val showFlashView = ObjectAnimator.ofFloat(flashScan, "alpha", 0f, 1f)
        val moveFlashView = ObjectAnimator.ofFloat(flashScan, "translationY", desY, 0f)

        // The people-choose view fades out while rising by its own height; the end listener then
        // resets and hides it.
        val hidePeopleChoose = ObjectAnimator.ofFloat(peopleChoose, "alpha", 1f, 0f)
        val movePeopleChoose = ObjectAnimator.ofFloat(peopleChoose, "translationY", startY, endY)
        fragment.animatorSet = AnimatorSet()
        fragment.animatorSet?.playTogether(
            showLeftAnswer,
            moveLeftAnswer,
            showRightAnswer,
            moveRightAnswer,
            showTvDes,
            moveTvDes,
            showLoadMore,
            moveLoadMore,
            showFlashView,
            moveFlashView,
            hidePeopleChoose,
            movePeopleChoose
        )
        // All twelve animators share this 500 ms duration because it is set on the whole set.
        fragment.animatorSet?.duration = 500
        fragment.animatorSet?.addListener(AnswerAnimationEndListener(binding))
        fragment.animatorSet?.start()
    }
}
