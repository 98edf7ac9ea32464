/*
 * A single callback object whose behavior depends on the constructor arguments, with u and v
 * holding the two values each callback needs. Every interface method casts u and v to the types it
 * expects, so each construction must pair a code n and an interface with matching arguments, or a
 * ClassCastException follows. Only onItemClicked and invoke read n; the other methods ignore it.
 * List clicks open BMI, heart-rate or article screens, and listener events go to the media
 * analytics collectors. The remaining methods query or load stored events, record a remote config
 * fetch status, price ad revenue, refresh an article screen, report whether consent options are
 * required, and pass errors on as failures.
 */
package androidx.media3.exoplayer.analytics

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.View
import androidx.core.util.Pair
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ads.AdValues
import ads.BannerAdSlot
import ads.NativeAdSlot
import ads.PriceCache
import ads.PriceReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.internal.a0_2
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityScienceDescBinding
import com.norbefen.model.DataType
import com.norbefen.model.NewsShowSource
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import com.norbefen.ui.activity.bmi.BMIHistoryListActivity
import com.norbefen.ui.activity.heartrate.HeartRateHistoryActivity
import com.norbefen.ui.activity.heartrate.HeartRateRecordDetailsActivity
import com.norbefen.ui.activity.science.ScienceDetailActivity
import com.norbefen.ui.adapter.HeartRateRecordAdapter
import com.norbefen.ui.adapter.ScienceAdapter
import com.norbefen.ui.fragment.heartrate.HeartRateRecordFragment
import com.norbefen.ui.fragment.science.PrileLixScienceFragment
import com.norbefen.ui.viewmodel.ScienceViewModel
import com.yandex.div.internal.widget.tabs.j_2
import config.ThrottledFetchException
import errors.ErrorCode
import errors.ErrorListener
import guard.LockGuard
import listener.ItemClickListener
import navigation.Navigator
import persistence.SqlEventStore
import privacy.ConsentInfo
import request.RequestListener
import request.Requester
import transport.EventContext
import upload.BatchUploader
import java.util.Date

class o_2(val n: Int, val u: Any?, val v: Any?) :
    ListenerSet.Event<Any?>, a0_2.a_2, LockGuard.Work, SqlEventStore.DbFunction,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, Continuation<Any?, Any?>, OnPaidEventListener,
    NativeAd.OnNativeAdLoadedListener, ItemClickListener, SwipeRefreshLayout.OnRefreshListener, ErrorListener,
    ConsentInfo.UpdateSuccessListener, j_2.a_2 {
    override fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Any n other than 11 and 14 falls to the article branch, so an unexpected code ends in
        // failed casts rather than doing nothing.
        when (n) {
            11 -> {
                // Passes the weight of row i from the history adapter's data list, so i must be a
                // valid index into that list.
                BMICalculateResultActivity.Launcher.start(
                    u as BMIHistoryListActivity,
                    (v as BMIHistoryListActivity.HistoryAdapter).data[i].weight
                )
            }

            14 -> {
                with(u as HeartRateRecordAdapter) {
                    with(v as HeartRateRecordFragment) {
                        // Data rows open the detail screen for the row entity's cid, marked as
                        // opened from the list; a data row whose heartRateEntity is null does
                        // nothing.
                        if (getItem(i).type == DataType.Data) {
                            getItem(i).heartRateEntity?.let {
                                HeartRateRecordDetailsActivity.Launcher.start(
                                    hostActivity(),
                                    it.cid,
                                    HeartRateRecordDetailsActivity.OpenFrom.LIST
                                )
                            }
                        } else if (getItem(i).type == DataType.More) {
                            // A More row hands the start of the history screen to
                            // Navigator.navigate as a lambda along with a tag string, and the
                            // extra marks the bottom More entry as the source.
                            val activity = hostActivity()
                            val intent = Intent(activity, HeartRateHistoryActivity::class.java)
                            intent.putExtra("extra_key_from", HeartRateHistoryActivity.OpenSource.LIST_BOTTOM_MORE)
                            Navigator.navigate(
                                activity,
                                "HeartRate_Track_MoreHistory",
                                { activity.startActivity(intent) },
                                true
                            )
                        }
                    }
                }
            }

            else -> {
                with(u as PrileLixScienceFragment) {
                    with(v as ScienceAdapter) {
                        // onItemClick runs for every click before the row type is checked, so rows
                        // that are not Data still trigger it.
                        onItemClick()
                        if (getItem(i).type == DataType.Data) {
                            getItem(i).articles?.let {
                                val mBackgroundImg = view.findViewById<View>(R.id.iv_bg)
                                val screenRect = Rect()
                                try {
                                    // On success screenRect holds the part of the image that is
                                    // visible; an image 300 px tall scrolled half off screen gives
                                    // a height of 150 and fails the check below.
                                    mBackgroundImg.getLocalVisibleRect(screenRect)
                                } catch (e: Exception) {
                                    // a missing image just falls back to the plain transition
                                }

                                // the shared element transition is used only when the image is fully visible
                                if (screenRect.height() == mBackgroundImg.height) {
                                    // The image is paired with a name built from the article id,
                                    // so id 42 gives "transitionName42".
                                    val pair =
                                        Pair(
                                            mBackgroundImg,
                                            "transitionName" + it.id
                                        )
                                    ScienceDetailActivity.Launcher.start(
                                        hostActivity(),
                                        it,
                                        NewsShowSource.PrileLix,
                                        pair
                                    )
                                } else {
                                    ScienceDetailActivity.Launcher.start(
                                        hostActivity(),
                                        it,
                                        NewsShowSource.PrileLix
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false when no context id is found for v, and otherwise true only if at least one
     * events row has that context_id. The lookup uses the db argument, while the existence query
     * runs on the store's database(). The cursor is closed by use.
     */
    override fun apply(db: Any?): Any? {
        with(u as SqlEventStore) {
            with(v as EventContext) {
                return findContextId(db as SQLiteDatabase, this)?.let {
                    database().rawQuery(
                        "SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                        arrayOf(it.toString())
                    ).use { cursor -> cursor.moveToNext() }
                } ?: false
            }
        }
    }

    /**
     * Returns whatever the uploader's store loads as a batch for the context in v.
     */
    override fun execute(): Any? {
        with(u as BatchUploader) {
            with(v as EventContext) { return store.loadBatch(this) }
        }
    }

    override fun invoke(`object`: Any?) {
        // Codes 0 and 1 go to the media3 AnalyticsCollector, 5 and 6 go to the exoplayer2
        // DefaultAnalyticsCollector, and every other code goes to l0 with v cast to a String.
        when (n) {
            0 -> {
                AnalyticsCollector.C(
                    u as AnalyticsListener.EventTime,
                    v as Player.Commands,
                    `object` as AnalyticsListener
                )
            }

            1 -> {
                AnalyticsCollector.m(
                    u as AnalyticsListener.EventTime,
                    v as MediaMetadata,
                    `object` as AnalyticsListener
                )
            }

            5 -> {
                DefaultAnalyticsCollector.K(
                    u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as com.google.android.exoplayer2.MediaMetadata,
                    `object` as com.google.android.exoplayer2.analytics.AnalyticsListener
                )
            }

            6 -> {
                DefaultAnalyticsCollector.k0(
                    u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as DecoderCounters,
                    `object` as com.google.android.exoplayer2.analytics.AnalyticsListener
                )
            }

            else -> {
                DefaultAnalyticsCollector.l0(
                    u as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime,
                    v as String,
                    `object` as com.google.android.exoplayer2.analytics.AnalyticsListener
                )
            }
        }
    }

    override fun onConsentInfoUpdateSuccess() {
        val c = u as ConsentInfo
        val l = v as Function1<Boolean, Unit>
        // The callback gets true only when the privacy options requirement status is REQUIRED; any
        // other status passes false.
        l.invoke(c.privacyOptionsRequirementStatus == ConsentInfo.OptionsRequirement.REQUIRED)
    }

    /**
     * Stores the ad in the slot and attaches a paid-event listener made from the same slot and
     * key. It then records the ad source id, which is an empty string when the response info or
     * source id is missing, and sets the price before calling onLoaded.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val mNativeAd = u as NativeAdSlot
        val adKey = v as String

        mNativeAd.nativeAd = ad

        mNativeAd.nativeAd?.setOnPaidEventListener(y_2(9, mNativeAd, adKey))

        if (mNativeAd.nativeAd != null && mNativeAd.nativeAd!!.responseInfo != null) {
            if (mNativeAd.nativeAd!!.responseInfo!!.loadedAdapterResponseInfo != null
                && mNativeAd.nativeAd!!.responseInfo!!.loadedAdapterResponseInfo!!.adSourceId != null
            ) {
                mNativeAd.adSourceId = mNativeAd.nativeAd!!.responseInfo!!.loadedAdapterResponseInfo!!.adSourceId
            } else {
                mNativeAd.adSourceId = ""
            }
        } else {
            mNativeAd.adSourceId = ""
        }

        // The cached value for this key is read before the slot's own price is reported.
        val adRevenue = PriceCache.read(adKey)
        // A price at or below 1e-9 counts as zero. In that case the slot only takes the cached
        // revenue, and only if that is above zero as well.
        if (mNativeAd.price > 1e-09) {
            PriceReporter.reportPrice(adKey, mNativeAd.price)
            // rounds the price down to its price level
            val price = if (mNativeAd.price >= 80.0) {
                ((mNativeAd.price / 10).toInt() * 10).toDouble()
            } else if (mNativeAd.price >= 40.0) {
                ((mNativeAd.price / 5).toInt() * 5).toDouble()
            } else if (mNativeAd.price >= 24.0) {
                ((mNativeAd.price / 4).toInt() * 4).toDouble()
            } else if (mNativeAd.price >= 9.0) {
                ((mNativeAd.price / 3).toInt() * 3).toDouble()
            } else if (mNativeAd.price >= 5.0) {
                (mNativeAd.price).toInt().toDouble()
            } else {
                0.5 * (mNativeAd.price / 0.5).toInt()
            }
            // Worked steps: 87 gives 80, 43 gives 40, 27 gives 24, 10 gives 9, 7.9 gives 7 and 3.7
            // gives 3.5. A price of 0.3 rounds to 0.0 and is raised to the floor of 0.01.
            mNativeAd.priceLevel = if (price < 0.01) {
                0.01
            } else {
                price
            }
            // updatePrice gets the larger of the new price and the cached revenue; on a tie the
            // cached value is used.
            if (mNativeAd.price > adRevenue) {
                mNativeAd.updatePrice(mNativeAd.price)
            } else {
                mNativeAd.updatePrice(adRevenue)
            }
        } else {
            if (adRevenue > 1e-09) {
                mNativeAd.updatePrice(adRevenue)
            }
        }

        // The network comes from adSourceId, which may be the empty string here.
        mNativeAd.applyNetwork(AdValues.networkOf(mNativeAd.adSourceId))

        // onLoaded runs only after the source id, price level, price and network are set.
        mNativeAd.onLoaded()
    }

    override fun onPaidEvent(adValue: AdValue) {
        val mBannerAd = u as BannerAdSlot
        val adKey = v as String
        // The source id is read from the banner's response info only while it is still empty, so
        // the first non-empty id is kept for later events.
        if (mBannerAd.adSourceId.isEmpty()) {
            if (mBannerAd.adView != null && mBannerAd.adView!!.responseInfo != null) {
                if (mBannerAd.adView!!.responseInfo!!.loadedAdapterResponseInfo != null
                    && mBannerAd.adView!!.responseInfo!!.loadedAdapterResponseInfo!!.adSourceId != null
                ) {
                    mBannerAd.adSourceId = mBannerAd.adView!!.responseInfo!!.loadedAdapterResponseInfo!!.adSourceId
                } else {
                    mBannerAd.adSourceId = ""
                }
            } else {
                mBannerAd.adSourceId = ""
            }
        }

        // cpmPrice comes from the paid value and the source id, and it reaches onRevenue on every
        // call whatever the checks below decide.
        val cpmPrice = AdValues.revenueOf(adValue, mBannerAd.adSourceId)
        // The level check runs only when the banner has a nonzero price. The paid value is rounded
        // with the same steps as native ads and floored at 0.01. The raw value is reported when
        // the result differs from priceLevel: with a level of 24, a paid value of 31 rounds to 28
        // and is reported.
        if (mBannerAd.price > 1e-09) {
            // rounds the paid value down to its price level
            val price = if (cpmPrice.value >= 80.0) {
                ((cpmPrice.value / 10).toInt() * 10).toDouble()
            } else if (cpmPrice.value >= 40.0) {
                ((cpmPrice.value / 5).toInt() * 5).toDouble()
            } else if (cpmPrice.value >= 24.0) {
                ((cpmPrice.value / 4).toInt() * 4).toDouble()
            } else if (cpmPrice.value >= 9.0) {
                ((cpmPrice.value / 3).toInt() * 3).toDouble()
            } else if (cpmPrice.value >= 5.0) {
                cpmPrice.value.toInt().toDouble()
            } else {
                0.5 * (cpmPrice.value / 0.5).toInt()
            }

            val p = if (price < 0.01) {
                0.01
            } else {
                price
            }
            if (p != mBannerAd.priceLevel) {
                PriceReporter.reportRevenue(adKey, cpmPrice.value)
            }
        }

        mBannerAd.onRevenue(cpmPrice)
    }

    /**
     * Writes the fetch outcome to the metadata preferences while holding the lock on metadata.b.
     * Success stores status -1 along with the fetch time in milliseconds, a throttled failure
     * stores 2, and any other failure stores 1. A failed task with no exception writes nothing.
     * The task is returned unchanged, so the chain continues with the same result.
     */
    override fun then(pendingResult: Task<Any?>): Any? {
        val mApplication = u as com.google.firebase.remoteconfig.internal.b_2
        val lastFetchTime = v as Date
        if (pendingResult.isSuccessful) {
            val metadata = mApplication.h
            synchronized(metadata.b) {
                metadata.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", lastFetchTime.time)
                    .apply()
            }
        } else {
            val fetchException = pendingResult.exception
            if (fetchException != null) {
                if (fetchException is ThrottledFetchException) {
                    val metadata = mApplication.h
                    synchronized(metadata.b) {
                        metadata.a.edit()
                            .putInt("last_fetch_status", 2)
                            .apply()
                    }
                } else {
                    val metadata = mApplication.h
                    synchronized(metadata.b) {
                        metadata.a.edit()
                            .putInt("last_fetch_status", 1)
                            .apply()
                    }
                }
            }
        }

        return pendingResult
    }

    override fun onRefresh() {
        with(u as ActivityScienceDescBinding) {
            with(v as ScienceDetailActivity) {
                // The list scrolls to the top first. Without an entity, refresh is not called, so
                // the refresh indicator is switched off directly.
                mRecyclerView.scrollToPosition(0)
                if (mScienceEntity != null) {
                    val mViewModel = viewModel() as ScienceViewModel
                    mViewModel.refresh(mScienceEntity!!, mArticleId)
                } else {
                    mSwipeRefresh.isRefreshing = false
                }
            }
        }
    }

    override fun onError(error: ErrorCode) {
        val requester = u as Requester
        val listener = v as RequestListener
        // The requester reports a failure to the listener with code -2 and the error's string
        // form.
        requester.notifyFailure(
            listener,
            -2,
            error.toString()
        )
    }
}
