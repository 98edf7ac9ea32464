/*
 * Fills the data page of a share card from the workout record that goWithAllData emits. Each
 * emission rebuilds the list of usable GPS points and derives a distance from them. It then passes
 * that distance, with steps and duration, to the FitnessDataView and the text labels. The distance
 * is the path length of the kept GPS points, or a step-based value when no point is kept. The same
 * emission picks a random pre-cached cover image for the workout's sport type and loads it from
 * disk with Glide.
 */
package com.norbefen.ui.activity.fitness.share.item

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.norbefen.databinding.FragmentFitnessShareDataBinding
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.ui.activity.track.NorleZoActivity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.view.FitnessDataView
import com.norbefen.ui.viewmodel.ZalraLixDetailModel
import app.util.date.DateUtils
import geo.DistanceCalculator
import app.prefs.AppPreferences
import app.fitness.sharepreview.ShareCoverResource
import app.step.StepMetrics
import app.units.UnitConverter
import java.io.File
import kotlin.random.Random

class ResultShareDataFragment : BaseFragment<ZalraLixDetailModel>() {
    lateinit var binding: FragmentFitnessShareDataBinding
    private var fitnessGoDetails: MutableList<FitnessGoDetailEntity>? = null
    private var fitnessGoEntity: FitnessGoEntity? = null
    /**
     * Elapsed-time values of the kept GPS points, stored in the same order as the point list built
     * in the observer.
     */
    private val durations = arrayListOf<Long>()
    private var motionType = NorleZoActivity.MotionType2.Run
    override fun initObservers() {
        viewModel.goWithAllData.observe(this) { it ->
            fitnessGoEntity = it.fitnessGoEntity
            val typeInt = fitnessGoEntity?.motionFunType ?: 0
            // motionFunType is used as an index into MotionType2.values(), so it must lie between
            // 0 and the constant count minus one; a null type falls back to index 0.
            motionType = NorleZoActivity.MotionType2.values()[typeInt]
            fitnessGoDetails = it.fitnessGoDetailsList
            val latLngs = ArrayList<LatLng>()
            // Cleared on every emission so that a re-delivered record does not append a second
            // copy of its durations.
            durations.clear()
            if (it.fitnessGoDetailsList.isNotEmpty()) {
                for (fitnessGoDetail in it.fitnessGoDetailsList) {
                    val latitude = fitnessGoDetail.latitude?.toDouble()
                    val longitude = fitnessGoDetail.longitude?.toDouble()
                    // A point is kept only if both coordinates are present and neither is exactly
                    // 0.0, so (0.0, 12.5) is dropped; its duration is added at the same time,
                    // which keeps both lists index-aligned.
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
            // totalSteps is read only on the fallback path below, but the !! requires a non-null
            // entity on every emission.
            val totalSteps = fitnessGoEntity!!.stepNum
            // 优先使用 GPS 距离，fallback 到步数计算
            val totalDistanceMeters = if (latLngs.isNotEmpty()) {
                DistanceCalculator.computeLength(latLngs).toFloat()
            } else {
                StepMetrics.getDistanceKm(totalSteps)
            }
            val unitType = AppPreferences.unitSystem
            // The label shows the distance converted for the user's unit system, while the data
            // view below receives the unconverted value.
            var distance = UnitConverter.convertDistance(0, totalDistanceMeters, unitType, 2).toString()
            binding.fvData.setType(FitnessDataView.DisplayState.Result)
            binding.fvData.bindData(
                motionType,
                it.fitnessGoEntity.stepNum,
                totalDistanceMeters,
                it.fitnessGoEntity.duration,
            )

            binding.tvUnit.text = AppPreferences.getMotionLabelC()
            binding.tvName.setText(motionType.titleRes)
            binding.tvDistance.text = distance

            fitnessGoEntity?.let {
                binding.tvDate.text = DateUtils.formatTimestamp(
                    it.endTime ?: it.updateTime,
                    "MM/dd, HH:mm"
                )
            }

            // 加载预获取的封面图片
            val sportType = motionType
            ShareCoverResource.checkResource()
            // 获取该运动类型的图片列表
            val hitList = ShareCoverResource.cachedResource?.let { resource ->
                val sportTypeMap = resource.list
                if (sportTypeMap != null) {
                    // Sport types without an entry in sportTypeCodes use code 3, so they share
                    // that type's covers.
                    val targetSportType = ShareCoverResource.sportTypeCodes[sportType] ?: 3
                    // 从服务器返回的图片列表中筛选该运动的图片
                    sportTypeMap.filter { it.type_param == targetSportType }
                } else {
                    null
                }
            }
            // A missing cached resource, a null list or no image of this type all give a null
            // path, and the cover view is left as it is.
            val coverPath = if (hitList.isNullOrEmpty()) {
                null
            } else {
                val cacheDir = ShareCoverResource.cacheDir()
                // The pick is uniform and random on each emission, so a re-delivered record can
                // show a different cover; the file name is the URL's hashCode, e.g. a hashCode of
                // -42 gives cacheDir/-42.png.
                val randomImg = hitList[Random.nextInt(hitList.size)]
                val imgFile = "${randomImg.img_url.hashCode()}.png"
                "${cacheDir}/${imgFile}"
            }
            // The path is non-empty only when an image was picked; the file's existence is not
            // checked before loading.
            if (!TextUtils.isEmpty(coverPath)) {
                Glide.with(binding.ivCover)
                    .load(File(coverPath!!))
                    .into(binding.ivCover)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and the observer reads it, so this inflation must happen before any
        // goWithAllData emission is handled.
        binding = FragmentFitnessShareDataBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
