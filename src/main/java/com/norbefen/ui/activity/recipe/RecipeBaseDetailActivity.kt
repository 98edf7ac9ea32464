/*
 * Shows the detail screen for one recipe. The companion `start` stores the recipe, its source and
 * a transition flag in static fields, may show an interstitial ad first, and then launches
 * RecipeDetailActivity. That activity reads those fields, not Intent extras, in onCreate and
 * initView, so `start` must run before each launch. initView fills the header, the macro ratio bar
 * and three lists that can expand and retract, ties native-ad loading to scrolling, and sets up
 * the shared-element icon transition. When the source is Push, leaving the screen first goes
 * through an ad.
 */
package com.norbefen.ui.activity.recipe

import imaging.GlideOptions

import app.ext.floatToStringTrimZero
import app.ext.roundHalfUp
import app.ext.setOnClick

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.transition.ChangeBounds
import android.transition.ChangeTransform
import android.transition.Fade
import android.transition.TransitionSet
import android.view.View
import android.view.View.OnScrollChangeListener
import android.view.Window
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityRecipeDetailBinding
import com.norbefen.databinding.ItemRecipeExpandBinding
import com.norbefen.databinding.ItemRecipeRetractBinding
import com.norbefen.network.entity.resp.Food
import com.norbefen.network.entity.resp.NutritionalComposition
import com.norbefen.network.entity.resp.Recipe
import com.norbefen.network.entity.resp.Step
import com.norbefen.network.entity.resp.Units
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.viewmodel.RecipeViewModel

import logging.Logger

import app.analytics.logCoreEvent
import app.analytics.logEventWithParams
import app.analytics.logSimpleEvent

import app.repository.RecipeRepository

import ad.control.AdControl

import ad.callback.AdListener2

import ad.type.AdType
import adconfig.AdPosition

import poly.ad.model.Platform

import app.util.date.MmkvHolder

import transitions.SharedElementListener

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class RecipeBaseDetailActivity : ToolbarActivity<RecipeViewModel>() {

    /**
     * Assigned in createContentView before super is called, so createBodyView finds the inflated
     * binding from then on; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: ActivityRecipeDetailBinding

    /**
     * Each list section has its own pair of footer bindings. The click handlers set in initView
     * touch all six, so they are inflated there even when no footer is ever shown; expanding and
     * retracting swap one footer of the pair for the other.
     */
    private val materialExpandView by lazy { ItemRecipeExpandBinding.inflate(layoutInflater) }
    private val materialRetractView by lazy { ItemRecipeRetractBinding.inflate(layoutInflater) }
    private val stepExpandView by lazy { ItemRecipeExpandBinding.inflate(layoutInflater) }
    private val stepRetractView by lazy { ItemRecipeRetractBinding.inflate(layoutInflater) }
    private val ncExpandView by lazy { ItemRecipeExpandBinding.inflate(layoutInflater) }
    private val ncRetractView by lazy { ItemRecipeRetractBinding.inflate(layoutInflater) }

    final override fun createBodyView(): View = mViewBind.root
    final override fun getToolbarColor(): Int = R.color.c1_1_start

    /**
     * Sets RESULT_OK on every exit through finishAfterTransition, including the back path below,
     * before the reverse transition runs.
     */
    final override fun finishAfterTransition() {
        setResult(Activity.RESULT_OK)
        super.finishAfterTransition()
    }

    fun createViewModel(): BaseViewModel = RecipeViewModel()

    /**
     * With a Push source, closing waits for the "Recipe_Back" ad callback; other sources close at
     * once. finishAfterTransition is used only when the screen was opened with a shared-element
     * transition, so the icon animates back.
     */
    final override fun onBackPressed() {
        if (source == Source.Push) {
            showAd("Recipe_Back") {
                if (useSceneTransition) {
                    finishAfterTransition()
                } else {
                    finish()
                }
            }
        } else {
            if (useSceneTransition) {
                finishAfterTransition()
            } else {
                finish()
            }
        }
    }

    /**
     * Window features must be requested before content is set, so the content-transition flag has
     * to be applied ahead of super.onCreate.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        if (useSceneTransition) {
            requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        super.onCreate(savedInstanceState)

    }

    final override fun createContentView(): View {
        mViewBind = ActivityRecipeDetailBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {

        logCoreEvent("Sum_Recipe_Use")
        logSimpleEvent("Recipe_Details_Show")
        logEventWithParams("Sum_HealthDiet_Show", "id" to recipe?.id.toString())

        // recipe is a static field that `start` fills; it is null when `start` has not run in this
        // process. The analytics events above still fire in that case, logging the id as "null".
        if (recipe == null) {
            finish()
            return
        }

        // Holds the enter transition until the icon and views are bound;
        // startPostponedEnterTransition at the end of initView releases it.
        if (useSceneTransition) {
            postponeEnterTransition()
        }

        val mBinding = mViewBind
        setToolbarTitle(getString(R.string.App_RecipeContent1))

        recipe?.let {

            val id = it.id
            // Copies the read-id list, appends this id and writes it back, then persists it. The
            // id is appended again on each visit, so duplicates build up in the list.
            val new = RecipeRepository.readIds.toMutableList()
            new.add(id)
            RecipeRepository.readIds = new
            MmkvHolder.putList("RecipeData_Read_ids", RecipeRepository.readIds, true)

            val iconUrl = it.iconUrl
            iconUrl?.let { icon ->
                Glide.with(this)
                    .load(icon)
                    .apply(GlideOptions.defaultOptions())
                    .into(mBinding.ivIcon)
            }

            val name = it.name
            mBinding.tvName.text = name

            val desc = it.desc
            mBinding.tvDesc.apply {
                text = desc
                visibility = if (!TextUtils.isEmpty(it.desc)) View.VISIBLE else View.GONE
            }

            // Trims a trailing ".0" from the text, so "2.0" becomes "2" and "2.5" stays as it is.
            // replace removes every ".0" in the string, not only the last one.
            var pc = it.personCount
            if (pc.endsWith(".0")) {
                pc = pc.replace(".0", "", false)
            }
            mBinding.tvPersonCount.text = getString(R.string.App_RecipeContent8, pc)
            mBinding.tvCalories.text = it.calories.roundHalfUp(1).floatToStringTrimZero()

            val proteinProp = it.proteinProp()
            val fatProp = it.fatProp()
            val carbohydratesProp = it.carbohydratesProp()

            // Splits the bar by each macro's share of the sum; for example 30, 20 and 50 give 0.3,
            // 0.2 and 0.5. When all three are 0, the sum is 0 and each ratio is NaN.
            val p = proteinProp.toFloat()
            val f = fatProp.toFloat()
            val c = carbohydratesProp.toFloat()
            val s = p + f + c
            mBinding.scaleView.apply {
                highRatio = p / s
                normalRatio = f / s
                lowRatio = c / s

                invalidate()
            }

            mBinding.tvProteinProp.text = "${proteinProp}%"
            mBinding.tvFatProp.text = "${fatProp}%"
            mBinding.tvCarbohydratesProp.text = "${carbohydratesProp}%"
            mBinding.tvProteinValue.text = "${it.proteinAllValue()}g"
            mBinding.tvFatValue.text = "${it.fatAllValue()}g"
            mBinding.tvCarbohydratesValue.text = "${it.carbohydratesAllValue()}g"

            // Shows the first two foods; the expand footer appears only when there are more than
            // two.
            val materialAdapter = MaterialAdapter()
            mBinding.rvMaterial.adapter = materialAdapter
            materialAdapter.setList(it.foods.take(2))

            if (it.foods.size > 2) {
                materialAdapter.addFooterView(materialExpandView.root)
            }

            // The click lambdas capture this recipe (`it`), so expanding or retracting later
            // reuses these lists even if the companion field changes.
            materialExpandView.root.setOnClick { _ ->
                materialAdapter.setList(it.foods)
                materialAdapter.removeAllFooterView()
                materialAdapter.addFooterView(materialRetractView.root)
            }
            materialRetractView.root.setOnClick { _ ->
                materialAdapter.setList(it.foods.take(2))
                materialAdapter.removeAllFooterView()
                materialAdapter.addFooterView(materialExpandView.root)
            }

            // Same expand/retract pattern as the ingredients, with a threshold of three steps.
            val stepAdapter = StepAdapter()
            mBinding.rvStep.adapter = stepAdapter
            stepAdapter.setList(it.steps.take(3))

            if (it.steps.size > 3) {
                stepAdapter.addFooterView(stepExpandView.root)
            }

            stepExpandView.root.setOnClick { _ ->
                stepAdapter.setList(it.steps)
                stepAdapter.removeAllFooterView()
                stepAdapter.addFooterView(stepRetractView.root)
            }
            stepRetractView.root.setOnClick { _ ->
                stepAdapter.setList(it.steps.take(3))
                stepAdapter.removeAllFooterView()
                stepAdapter.addFooterView(stepExpandView.root)
            }

            val ncs = it.nutritionalCompositions
            val ncAdapter = NcAdapter()
            mBinding.rvNc.adapter = ncAdapter

            // Despite its name, takeLast holds the first three compositions.
            val takeLast = ncs.take(3)
            ncAdapter.setList(takeLast)
            if (ncs.size > 3) {
                ncAdapter.addFooterView(ncExpandView.root)
            }

            ncExpandView.root.setOnClick { _ ->
                ncAdapter.setList(ncs)
                ncAdapter.removeAllFooterView()
                ncAdapter.addFooterView(ncRetractView.root)
            }
            ncRetractView.root.setOnClick { _ ->
                ncAdapter.setList(ncs.take(3))
                ncAdapter.removeAllFooterView()
                ncAdapter.addFooterView(ncExpandView.root)
            }

            // Each scroll rechecks whether the ad slot is on screen. The one-shot pre-draw check
            // below covers an ad slot that is already visible before any scroll happens.
            OnScrollChangeListener { _, _, _, _, _ ->
                updateNativeAd(mBinding)
            }.apply {
                mBinding.scrollView.setOnScrollChangeListener(this)
            }

            OneShotPreDrawListener.add(mBinding.scaleView) {
                updateNativeAd(mBinding)
            }

        }

        Logger.log(7, "ActivityScienceDescBinding transition", null, false)

        // The launching side's Pair string must equal this name for the system to match the icon
        // as the shared element.
        ViewCompat.setTransitionName(mBinding.ivIcon, "transitionName${recipe?.id}")
        window.enterTransition = Fade()
        window.exitTransition = Fade()
        val set = TransitionSet()
        set.addTransition(ChangeBounds())
        set.addTransition(ChangeTransform())
        set.addTarget(mBinding.ivIcon)
        window.sharedElementEnterTransition = set
        window.sharedElementExitTransition = set
        window.sharedElementEnterTransition?.addListener(SharedElementListener())

        // Runs even when no transition was postponed; in that case it has no effect.
        startPostponedEnterTransition()
    }

    /**
     * convert takes the first unit whose index equals the food's unitIndex. Amount = food.value ×
     * unit.value; for example 2 × 50 with "g" gives "100g". Energy = food.value × energy per unit
     * × nutritionMultiplier, rounded to two places; for example 2 × 1.5 × 1 gives "3" plus the
     * energy unit. With no matching unit, both text views are hidden. Items that are not Food
     * throw ClassCastException at the cast.
     */
    open class MaterialAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recipe_material) {
        final override fun convert(holder: BaseViewHolder, item: Any) {
            val food = item as Food
            holder.setText(R.id.tv_name, food.foodItems.description)
            val units = food.foodItems.units
            val selUnits = mutableListOf<Units>()
            units.forEach {
                if (it.index == food.unitIndex) {
                    selUnits.add(it)
                }
            }

            holder.setVisible(R.id.tv_value, selUnits.isNotEmpty())
            holder.setVisible(R.id.tv_kcal, selUnits.isNotEmpty())

            if (selUnits.isNotEmpty()) {
                holder.setText(R.id.tv_value, "${(food.value * selUnits.first().value).floatToStringTrimZero()}${selUnits.first().unit}")

                val k = food.value * food.foodItems.nutritionalContents.energy.value * selUnits.first().nutritionMultiplier
                holder.setText(R.id.tv_kcal, "${k.roundHalfUp(2).floatToStringTrimZero()}${food.foodItems.nutritionalContents.energy.unit}")
            }
        }
    }

    /**
     * Shows the toString of describe, so a null describe shows the text "null".
     */
    open class StepAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recipe_step) {
        final override fun convert(holder: BaseViewHolder, item: Any) {
            val step = item as Step
            holder.setText(R.id.tv_step, step.describe.toString())
        }
    }

    /**
     * Shows the name of one nutrient and its value with its unit, trimming trailing zeros from the
     * value.
     */
    open class NcAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recipe_nc) {
        final override fun convert(holder: BaseViewHolder, item: Any) {
            val composition = item as NutritionalComposition
            holder.setText(R.id.tv_name, composition.name)
            holder.setText(R.id.tv_kcal, "${composition.value.floatToStringTrimZero()}${composition.unit}")
        }
    }

    companion object {

        /**
         * These fields are shared by every instance of the screen and hand data from `start` to
         * the new activity; the last call to `start` overwrites them.
         */
        var recipe: Recipe? = null
        var useSceneTransition = false
        var source: Source? = null

        fun start(
            context: AppCompatActivity,
            recipe: Recipe,
            source: Source,
            vararg pair: Pair<View, String>
        ) {
            this.recipe = recipe
            this.source = source
            // Any shared-element pair enables the scene transition here, but a Push source turns
            // it off again below and starts without options.
            val compat: ActivityOptionsCompat? = if (pair.isNotEmpty()) {
                useSceneTransition = true
                ActivityOptionsCompat.makeSceneTransitionAnimation(context, *pair)
            } else {
                null
            }

            if (source == Source.Push) {
                useSceneTransition = false
                context.startActivity(Intent(context, RecipeDetailActivity::class.java))
            } else {
                // For sources other than Push, the "Recipe_Open" interstitial is tried first, and
                // the screen opens whether the ad shows, closes or fails.
                AdControl.showInterWithLimit(context, "Recipe_Open", object : AdListener2() {
                    // No ad to show: the recipe opens all the same.
                    override fun onAdFailed() = onClose(false)

                    override fun onClose(isShow: Boolean) {
                        // Skips the launch if the calling activity was closed while the ad was up.
                        // The 300 ms delay on MainScope postpones the start after the ad closes.
                        if (!context.isDestroyed && !context.isFinishing) {
                            MainScope().launch {
                                delay(300L)
                                if (compat != null) {
                                    // Set again right before the launch, so the flag matches
                                    // whether transition options are actually passed.
                                    useSceneTransition = true
                                    context.startActivity(Intent(context, RecipeDetailActivity::class.java), compat.toBundle())
                                } else {
                                    useSceneTransition = false
                                    context.startActivity(Intent(context, RecipeDetailActivity::class.java))
                                }
                            }
                        }
                    }
                }, false)
            }
        }

        // Loads the native ad once its slot scrolls into view; the tag keeps it from loading twice.
        private fun updateNativeAd(mBinding: ActivityRecipeDetailBinding) {
            val rect = Rect()
            mBinding.scrollView.getHitRect(rect)
            val bN = mBinding.viewAd
            // getLocalVisibleRect overwrites rect with the ad root's visible area and returns true
            // when any part of the ad root is on screen.
            val canSee = bN.root.getLocalVisibleRect(rect)
            val parent: RelativeLayout = bN.rlAd
            if (canSee) {
                // The tag records that a load was already started while the slot was visible. It
                // is reset to false when the slot scrolls out, so scrolling it back in starts
                // another load.
                if (parent.tag == true) {
                    return
                }
                // Skips when no native ad is ready and the placeholder is not visible; the tag
                // stays unset, so a later scroll tries again.
                if (!AdControl.isAdReady(AdType.NATIVE) && bN.placeholderAd.visibility != View.VISIBLE) {
                    return
                }
                parent.tag = true

                // The lambda hides the whole ad block when loading fails. onShow reveals the
                // block, and the first revenue callback hides the placeholder.
                AdControl.showNative(parent, AdPosition.Native1, "Recipe_Detail", {
                    mBinding.viewAd.root.visibility = View.GONE
                }, object : AdListener2() {
                    override fun onShow() {
                        mBinding.viewAd.root.visibility = View.VISIBLE
                    }

                    override fun onRevenue(platform: Platform, adId: String, revenue: Double) {
                        super.onRevenue(platform, adId, revenue)
                        mBinding.viewAd.placeholderAd.visibility = View.GONE
                    }
                })

            } else {
                parent.tag = false
            }
        }

    }

    /**
     * In the code shown, only Push changes behavior: it skips the opening interstitial and the
     * shared transition, and routes back presses through an ad. Health and Info are handled the
     * same way.
     */
    enum class Source {
        Health,
        Info,
        Push
    }
}
