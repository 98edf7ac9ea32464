/*
 * Runnable that, by the typeId its constructors set, either passes index and an m1_2 to m.b or
 * tells an ExerciseFragment that page index was selected.
 */
package callbacks2

import com.inmobi.media.m
import com.inmobi.media.m1_2
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.activity.main.MainBaseActivity
import com.norbefen.ui.fragment.home.ExerciseFragment

class DelayedTask private constructor(
    private val typeId: Int, private val index: Int, private val ref: Any
) : Runnable {
    constructor(index: Int, viewGroup: m1_2) : this(0, index, viewGroup)

    constructor(exerciseFragment: ExerciseFragment, index: Int) : this(
        1, index, exerciseFragment
    )

    override fun run() {
        when (this.typeId) {
            0 -> m.b(
                this.index, this.ref as m1_2
            )
            else -> {
                val exerciseFragment = this.ref as ExerciseFragment
                val activity = exerciseFragment.getActivity()
                // The page event is sent only while the fragment sits in a MainActivity showing
                // the TRAIN tab; a detached fragment returns a null activity, which fails the is
                // check, so the run does nothing.
                if (activity is MainActivity && (activity as MainActivity).getCurrentTab() == MainBaseActivity.Tab.TRAIN) {
                    ExerciseFragment.dispatchPageSelected(exerciseFragment, this.index)
                }
            }
        }
    }
}
