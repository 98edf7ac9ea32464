/*
 * Resets the people-choose view once an animation ends. Its fade and slide are undone, and then it
 * is hidden.
 */
package app.faq.answer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.norbefen.databinding.FragmentPrileLixDetailContentBinding

class AnswerAnimationEndListener(
    private val binding: FragmentPrileLixDetailContentBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val ivReset = binding.tvPeopleChoose
        // The alpha and offset are reset before hiding, so the next animation starts from rest.
        ivReset.alpha = 1f
        ivReset.translationY = 0f
        ivReset.visibility = View.INVISIBLE
    }
}
