/*
 * Handles taps on day-plan list items, acting only when the tapped view is the row root. It reads
 * the tapped plan and builds a gate action that leads on to tracking. For plan types 1 and 2 it
 * may first show a one-time plan-over dialog: this happens only when the matching TrackViewModel
 * flag is true and the matching preference hint is not yet set. Otherwise the gate action runs at
 * once, and other types do nothing.
 */
package fitness.dayplan.click

import android.view.View
import app.prefs.AppPreferences
import com.chad.library.adapter.base.BaseQuickAdapter
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.dialog.FitnessOverDialog
import com.norbefen.ui.fragment.fitness.FitnessDayPlanFragment
import com.norbefen.ui.fragment.fitness.FitnessDayPlanGateAction
import com.norbefen.ui.viewmodel.TrackViewModel
import kotlin.jvm.internal.Ref
import com.chad.library.adapter.base.listener.OnItemClickListener

class PlanItemClickListener(
    private val rvAdapter: FitnessDayPlanFragment<*>.RvAdapter,
    private val fragment: FitnessDayPlanFragment<BaseViewModel>
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.root) {
            // The plan goes into a Ref holder, which the gate action receives along with the
            // tapped position.
            val fpwa = Ref.ObjectRef<FitnessPlanWithAll>()
            val s = rvAdapter.data[position] as FitnessDayPlanFragment.MultiItem
            val plan = s.entity as FitnessPlanWithAll
            fpwa.element = plan
            val toTrack = FitnessDayPlanGateAction(fragment, fpwa, position)
            when {
                plan.fitnessPlanEntity.type == 1 -> {
                    if (TrackViewModel.noNotOverHomePlan) {
                        if (AppPreferences.walkPlanOverHint) {
                            toTrack.invoke()
                        } else {
                            // The hint is set before the dialog shows, so later taps with the flag
                            // still true go straight to tracking.
                            AppPreferences.setWalkPlanOverHint(true)
                            // The first action applies plan type 1; the other two buttons both
                            // lead to the same gate action.
                            val dialog = FitnessOverDialog(
                                ApplyPlanTypeOneAction(fragment, null),
                                StartCallbackAction(toTrack),
                                CancelCallbackAction(toTrack)
                            )
                            dialog.showDialog(fragment.parentFragmentManager)
                        }
                    } else {
                        toTrack.invoke()
                    }
                }
                plan.fitnessPlanEntity.type == 2 -> {
                    if (TrackViewModel.noOverHomePlan) {
                        if (AppPreferences.runWalkPlanOverHint) {
                            toTrack.invoke()
                        } else {
                            AppPreferences.setRunWalkPlanOverHint(true)
                            // Same layout as the type 1 dialog, using type 2 and the confirm and
                            // defer wrappers.
                            val dialog = FitnessOverDialog(
                                ApplyPlanTypeTwoAction(fragment, null),
                                ConfirmCallbackAction(toTrack),
                                DeferCallbackAction(toTrack)
                            )
                            dialog.showDialog(fragment.parentFragmentManager)
                        }
                    } else {
                        toTrack.invoke()
                    }
                }
            }
        }
    }
}
