/*
 * Keeps the long share page's state. The binding comes from onCreateView and the session from the
 * detail model's goWithAllData. After each emission the page hands itself to trackMapCoroutine on
 * the IO dispatcher.
 */
package com.norbefen.ui.activity.fitness.share.item

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.norbefen.databinding.FragmentFitnessShareLongDataBinding
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.ui.base.BaseFragment
import com.norbefen.ui.viewmodel.TrackViewModel
import com.norbefen.ui.viewmodel.ZalraLixDetailModel
import elvozo.trackMapCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The long share page: the session's result rows in one scroll view, drawn whole into the shared
 * bitmap. The speed-zone rows are filled from the stored route once the session is loaded.
 */
class ResultShareLongDataFragment : BaseFragment<ZalraLixDetailModel>() {
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    lateinit var binding: FragmentFitnessShareLongDataBinding
    /**
     * Replaced on each goWithAllData emission, before the coroutine starts.
     */
    var goEntity: FitnessGoEntity? = null
    var latLngs: ArrayList<LatLng>? = null
    val durations = arrayListOf<Long>()
    /**
     * A plain instance owned by this page, not one obtained from a provider.
     */
    val trackViewModel = TrackViewModel()

    /**
     * requireContext throws when the fragment is not attached.
     */
    val hostContext: Context get() = requireContext()

    override fun initObservers() {
        // Observed with the fragment itself as lifecycle owner, so updates stop only when the
        // fragment's lifecycle ends.
        viewModel.goWithAllData.observe(this) {
            goEntity = it.fitnessGoEntity
            // Each emission starts another background run, and the run is cancelled with
            // lifecycleScope.
            lifecycleScope.launch(Dispatchers.IO) {
                trackMapCoroutine(this@ResultShareLongDataFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = FragmentFitnessShareLongDataBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
