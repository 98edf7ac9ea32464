/*
 * Shows the exercise bars of one fitness plan as a list: a header row, then one row per bar, with
 * separate layouts for the first, middle and last bars. The plan comes from the fragment
 * arguments, which the constructor fills. initView turns fitnessBarList into BarData rows, loads
 * them into the lazily built RvAdapter and attaches it to rvList. Each bar row shows the text
 * FitnessRepository gives for the bar type and the bar's length formatted as mm:ss.
 */
package com.norbefen.ui.fragment.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.FragmentFitnessReadyBinding
import com.norbefen.db.entity.FitnessBarEntity
import com.norbefen.db.entity.FitnessPlanWithAll
import com.norbefen.ui.base.BaseFragment
import app.util.date.DateUtils
import app.repository.FitnessRepository

class FitnessReadyFragment(fitnessPlanAll: FitnessPlanWithAll? = null):BaseFragment<BaseViewModel>() {
    init {
        // Passed through arguments so that the plan survives fragment re-creation.
        arguments = Bundle().apply { putParcelable("plan", fitnessPlanAll) }
    }
    /**
     * Read from the arguments on every access. The !! throws when the fragment was built without a
     * plan, so the default null argument works only if fitnessPlanAll is never read.
     */
    val fitnessPlanAll: FitnessPlanWithAll get() = requireArguments().getParcelable("plan")!!
    companion object{
        const val INITIAL_VALUE= 0
    }
    var binding :FragmentFitnessReadyBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFitnessReadyBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    /**
     * View-type ids; they only need to differ from one another, since getItemViewType returns them
     * and onCreateViewHolder matches on them.
     */
    val headerType = 1001
    val middleType = 1002
    val firstType =1003
    val lastType= 1004
    inner class RvAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items=ArrayList<BarData>()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
           return items[position].type
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Header rows bind nothing, and a bar row with a null fitnessBar keeps whatever text
            // its holder already had.
            if(holder.itemViewType==middleType||holder.itemViewType==firstType||holder.itemViewType==lastType){
                holder as ReadyHolder
                items[position].fitnessBar?.apply {
                    val runningText = FitnessRepository.getRunningText(type)
                    holder.nameView.text = runningText
                    val formatMillisByPattern =
                        DateUtils.formatMillisByPattern(minute * 60 * 1000L, "mm:ss")
                    holder.timeView.text = formatMillisByPattern
                }

            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if(viewType==headerType){
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_fitness_ready_list_header, parent, false)
                return HeaderHolder(inflate)
            }
            if(viewType==firstType){
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_paln_first, parent, false)
                return ReadyHolder(inflate)
            }else  if(viewType==lastType){
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_paln_last, parent, false)
                return ReadyHolder(inflate)
            }else{
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_paln, parent, false)
                return ReadyHolder(inflate)
            }

        }
    }

    class HeaderHolder(val view:View):RecyclerView.ViewHolder(view) {

    }
    class ReadyHolder(val view:View):RecyclerView.ViewHolder(view) {
        val nameView : TextView
        val timeView : TextView
        init {
            // Every bar layout must contain tv_name and tv_time; if either view is missing,
            // assigning it to these non-null properties throws NullPointerException.
            nameView  = view.findViewById(R.id.tv_name)
            timeView = view.findViewById(R.id.tv_time)

        }
    }
    private val adapter by lazy() {
        RvAdapter().also {
            binding?.rvList?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            binding?.rvList?.adapter = it
        }
    }
    data class BarData(val type:Int,val fitnessBar: FitnessBarEntity?)


    override fun initView(savedInstanceState: Bundle?) {
        var d= ArrayList<BarData>()
        d.add(BarData(headerType,null))
        /**
         * Example: three bars give header, first, middle, last. One bar gives header and first
         * only, because index 0 is tested before the last index. An empty list gives only the
         * header.
         */
        fitnessPlanAll.fitnessBarList.forEachIndexed { index, fitnessBarEntity ->
            if(index==0){
                d.add(BarData(firstType,fitnessBarEntity))
            }else  if(index==fitnessPlanAll.fitnessBarList.size-1){
                d.add(BarData(lastType,fitnessBarEntity))
            }else   d.add(BarData(middleType,fitnessBarEntity))

        }
        /**
         * The rows are replaced as a whole and notifyDataSetChanged redraws them all, so a
         * repeated initView rebuilds the list instead of appending to it.
         */
        adapter.items.clear()
        adapter.items.addAll(d)
        adapter.notifyDataSetChanged()
        /**
         * Attached here too, because the lazy block attaches only to the rvList that exists at its
         * first access.
         */
        binding?.rvList?.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        binding?.rvList?.adapter = adapter
    }
}
