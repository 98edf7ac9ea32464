/*
 * Builds the map page of a share card from the workout record that goWithAllData emits. Each
 * emission rebuilds the usable GPS points, derives a distance and fills the FitnessDataView. It
 * then chooses a background: a treadmill drawable for machine plans or records without a track
 * image, otherwise the saved track image loaded from file. Distance and unit text go into one of
 * two overlay layouts held in ViewStubs, a motion layout for GENERAL records and a training layout
 * for all other records. Each layout is inflated lazily on first use and filled once from the data
 * current at that moment.
 */
package com.norbefen.ui.activity.fitness.share.item

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentFitnessShareMapBinding
import com.norbefen.databinding.LayoutMotionDistanceTypeBinding
import com.norbefen.databinding.LayoutTrainDistanceTypeBinding
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.GoType
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.view.FitnessDataView
import com.norbefen.ui.viewmodel.ZalraLixDetailModel
import com.norbefen.ui.viewmodel.TrackViewModel
import app.util.date.DateUtils
import geo.DistanceCalculator
import app.prefs.AppPreferences
import app.repository.FitnessRepository
import app.step.StepMetrics
import app.units.UnitConverter
import java.io.File

class ResultShareMapFragment : BaseFragment<ZalraLixDetailModel>() {
    lateinit var binding: FragmentFitnessShareMapBinding
    /**
     * Inflates motionStub on first access, and lazy keeps ViewStub.inflate from running twice.
     * Icon, name, date and gradient come only from the entity present at that first access, so
     * later emissions update just the distance and unit.
     */
    private val motionDistanceBinding: LayoutMotionDistanceTypeBinding by lazy {
        LayoutMotionDistanceTypeBinding.bind(binding.motionStub.inflate()).apply {
            fitnessGoEntity?.let {
                iconType.setImageResource(motionType.iconRes)
                tvName.setText(motionType.titleRes)
                val date = it.endTime ?: it.updateTime
                tvDate.text = DateUtils.formatTimestamp(date, "MM/dd, HH:mm")

                // The gradient runs from the Slow colour to the Extreme colour, in that order.
                val gradientColors =
                    intArrayOf(
                        TrackViewModel.SpeedType.Slow.color,
                        TrackViewModel.SpeedType.Middle.color,
                        TrackViewModel.SpeedType.Quick.color,
                        TrackViewModel.SpeedType.Extreme.color
                    )
                viewLevel.setGradientColors(gradientColors)
            }
        }
    }

    /**
     * Inflated lazily from trainStub on first access; everything set in this block reflects
     * fitnessGoEntity and planEntityData as they are at that moment only.
     */
    private val trainDistanceBinding: LayoutTrainDistanceTypeBinding by lazy {
        LayoutTrainDistanceTypeBinding.bind(binding.trainStub.inflate()).apply {
            fitnessGoEntity?.let {
                tvDate.text =
                    DateUtils.formatTimestamp(
                        it.endTime ?: it.updateTime,
                        "MM/dd, HH:mm"
                    )
                val gradientColors =
                    intArrayOf(
                        TrackViewModel.SpeedType.Slow.color,
                        TrackViewModel.SpeedType.Middle.color,
                        TrackViewModel.SpeedType.Quick.color,
                        TrackViewModel.SpeedType.Extreme.color
                    )
                viewLevel.setGradientColors(gradientColors)
                // The level bar group is shown only for PLAN_OUT records.
                groupLevel.visibility =
                    if (it.goType == GoType.PLAN_OUT) View.VISIBLE else View.GONE
                Glide.with(ivType).load(it.fitnessPlanIconUrl).into(ivType)
                // Name order: a non-empty plan trainTitle wins. With a plan but no title, a
                // non-custom plan uses App_Running40 with the title for its dayth, and a custom
                // plan uses its cusDayPos. With no plan, fitnessType 1 or 2 picks a fixed string,
                // and any other value leaves the name empty.
                var title = viewModel.planEntityData.value?.trainTitle ?: ""
                tvName.text = title
                viewModel.planEntityData.value?.let {
                    // tvName still holds the trainTitle set just above, so this branch writes that
                    // same title again.
                    if (!TextUtils.isEmpty(tvName.text.toString())) {
                        tvName.text = it.trainTitle ?: ""
                    } else if (!it.isCus) {
                        tvName.text = getString(
                            R.string.App_Running40,
                            FitnessRepository.getFitnessTitle(it.dayth)
                        )
                    } else {
                        tvName.text =
                            getString(R.string.App_Fitness_day_pos, it.cusDayPos.toString())
                    }
                } ?: run {
                    if (it.fitnessType == 1) {
                        tvName.setText(R.string.App_Running37)
                    } else if (it.fitnessType == 2) {
                        tvName.setText(R.string.App_Running38)
                    }

                }
            }

        }
    }
    private var fitnessGoEntity: FitnessGoEntity? = null
    private var fitnessGoDetails: MutableList<FitnessGoDetailEntity>? = null
    /**
     * Elapsed-time values of the kept GPS points, aligned by index with the point list.
     */
    private val durations = arrayListOf<Long>()
    private var motionType = NorleZoActivity.MotionType2.Run
    override fun initObservers() {
        viewModel.goWithAllData.observe(this) { it ->
            fitnessGoEntity = it.fitnessGoEntity
            val typeInt = fitnessGoEntity?.motionFunType ?: 0
            // motionFunType indexes MotionType2.values(), so it must be a valid ordinal; a null
            // type falls back to index 0.
            motionType = NorleZoActivity.MotionType2.values()[typeInt]
            fitnessGoDetails = it.fitnessGoDetailsList
            val latLngs = ArrayList<LatLng>()
            durations.clear()
            if (it.fitnessGoDetailsList.isNotEmpty()) {
                for (fitnessGoDetail in it.fitnessGoDetailsList) {
                    val latitude = fitnessGoDetail.latitude?.toDouble()
                    val longitude = fitnessGoDetail.longitude?.toDouble()
                    // A point is kept only if both coordinates are present and non-zero, e.g.
                    // (12.5, 0.0) is dropped; its duration is added alongside so the two lists
                    // stay aligned.
                    if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
                        var latLng = LatLng(
                            latitude,
                            longitude
                        )
                        latLngs.add(latLng)
                        durations.add(fitnessGoDetail.curDuration)
                    }
                }
            }
            val totalSteps = fitnessGoEntity!!.stepNum
            // 优先使用 GPS 距离，fallback 到步数计算
            val totalDistanceMeters = if (latLngs.isNotEmpty()) {
                DistanceCalculator.computeLength(latLngs).toFloat()
            } else {
                StepMetrics.getDistanceKm(totalSteps)
            }
            val unitType = AppPreferences.unitSystem
            // The label text is the distance converted for the user's unit system; the data view
            // gets the raw value.
            var distance = UnitConverter.convertDistance(0, totalDistanceMeters, unitType, 2).toString()
            binding.fvData.setType(FitnessDataView.DisplayState.Result)
            binding.fvData.bindData(
                motionType,
                it.fitnessGoEntity.stepNum,
                totalDistanceMeters,
                it.fitnessGoEntity.duration,
            )
            // Machine-plan records and records without a saved track image get a treadmill
            // drawable instead of a map; userGender 0 selects the man background, and any other
            // value selects the woman one.
            if (it.fitnessGoEntity.goType == GoType.PLAN_MACHINE || it.fitnessGoEntity.trackPath.isNullOrEmpty()) {
                var res = if (AppPreferences.userGender == 0) {
                    R.drawable.treadmill_man_bg
                } else {
                    R.drawable.treadmill_woman_bg
                }
                binding.mapImage.setImageResource(res)
                // Reading trainDistanceBinding here inflates the training layout if it has not
                // been inflated yet.
                trainDistanceBinding.tvDistance.text = distance
                trainDistanceBinding.tvUnit.text = AppPreferences.getMotionLabelC()
                // Returning early means the motion layout is not inflated by this emission and the
                // GENERAL check below is skipped.
                return@observe
            } else {
                // trackPath is non-empty on this path, so it is loaded as a local file into the
                // map image.
                it.fitnessGoEntity.trackPath?.let {
                    val mapShot = Glide.with(requireContext())
                        .load(File(it))
                    mapShot.into(binding.mapImage)
                }
            }
            // Only GENERAL records use the motion layout; any other type that has a track goes to
            // the training layout.
            if (it.fitnessGoEntity.goType == GoType.GENERAL) {
                motionDistanceBinding.tvDistance.text = distance
                motionDistanceBinding.tvUnit.text = AppPreferences.getMotionLabelC()
            } else {
                trainDistanceBinding.tvDistance.text = distance
                trainDistanceBinding.tvUnit.text = AppPreferences.getMotionLabelC()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be inflated here before any emission is handled and before either lazy
        // layout inflates its stub.
        binding = FragmentFitnessShareMapBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
