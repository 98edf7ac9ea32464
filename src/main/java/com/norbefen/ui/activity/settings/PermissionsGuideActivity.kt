/*
 * Takes the user through up to three checks in a fixed order: activity recognition, then location
 * permission, then device location services. It shows the guide layout for the first check that
 * fails and finishes once every required check passes. PermissionData, read from the intent
 * extras, says which checks apply. Each guide is inflated from its view stub only on first access,
 * through a lazy property. onResume restarts the chain, so coming back from system settings or a
 * permission prompt re-checks, and each later step hides the previous step's guide.
 */
package com.norbefen.ui.activity.settings

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.analytics.EventReporter
import app.util.date.ViewUtils2 as ViewUtils
import app.ext.bind
import com.norbefen.databinding.ActivityPermissionsBinding
import com.norbefen.databinding.LayoutGpsPermissionGuideBinding
import com.norbefen.databinding.LayoutHealthPermissionGuideBinding
import com.norbefen.databinding.LayoutLocationPermissionGuideBinding
import com.norbefen.ui.base.BaseActivity
import com.frame.work.base.viewmodel.BaseViewModel
import permission.PermissionChecker
import permission.PermissionChecker as PermissionUtils
import geo.DistanceCalculator
import app.prefs.PermissionReportHelper

class PermissionsGuideActivity : BaseActivity<BaseViewModel>() {

    /**
     * Indicate which permission to request.
     */
    class PermissionData constructor(
        healthRequired: Boolean,
        locationRequired: Boolean,
        gpsRequired: Boolean
    ) : Parcelable {
        /**
         * Written to and read from the parcel in the same order (health, location, gps), one byte
         * each. Reordering one side without the other would swap flags.
         */
        val healthRequired = healthRequired
        val locationRequired = locationRequired
        val gpsRequired = gpsRequired

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // true is written as 1 and false as 0. createFromParcel treats any nonzero byte as
            // true.
            dest.writeByte(if (healthRequired) 1 else 0)
            dest.writeByte(if (locationRequired) 1 else 0)
            dest.writeByte(if (gpsRequired) 1 else 0)
        }

        class PermissionDataCreator : Parcelable.Creator<PermissionData> {
            /**
             * Kotlin evaluates arguments left to right, so the three reads match the write order
             * in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): PermissionData =
                PermissionData(parcel.readByte() != 0.toByte(), parcel.readByte() != 0.toByte(), parcel.readByte() != 0.toByte())
            override fun newArray(size: Int): Array<PermissionData?> = arrayOfNulls(size)
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PermissionData> = PermissionDataCreator()
        }
    }

    /**
     * Set in initView. The check methods that onResume calls read it, so initView must have run by
     * then.
     */
    lateinit var permissionData: PermissionData

    lateinit var binding: ActivityPermissionsBinding

    /**
     * A ViewStub can be inflated only once. The lazy delegate makes sure inflate runs a single
     * time, on the first .value access. In this layout the skip button is hidden and the close
     * button is shown instead.
     */
    val healthPermissionBinding: Lazy<LayoutHealthPermissionGuideBinding> = lazy {
        val healthBinding = LayoutHealthPermissionGuideBinding.bind(binding.healthStub.inflate())
        healthBinding.tvSkip.visibility = View.GONE
        healthBinding.ivClose.visibility = View.VISIBLE
        ViewUtils.applyInsetPadding(healthBinding.ivClose, 0)
        ViewUtils.applyInsetPadding(healthBinding.tvSkip, 0)
        healthBinding.tvGet.bind(HealthPermissionClick(this))
        healthBinding.tvSkip.bind(HideHealthGuideClick(healthBinding))
        healthBinding.ivClose.bind(HealthLaterClick(this))
        healthBinding
    }

    /**
     * Same lazy single inflation as the health guide. Skip is hidden, close is shown, and the get
     * button is wired to LocationPermissionClick.
     */
    val locationPermissionBinding: Lazy<LayoutLocationPermissionGuideBinding> = lazy {
        val locationBinding = LayoutLocationPermissionGuideBinding.bind(binding.locationStub.inflate())
        locationBinding.skip.visibility = View.GONE
        locationBinding.close.visibility = View.VISIBLE
        ViewUtils.applyInsetPadding(locationBinding.close, 0)
        ViewUtils.applyInsetPadding(locationBinding.skip, 0)
        locationBinding.get.bind(LocationPermissionClick(this))
        locationBinding.skip.bind(HideLocationGuideClick(locationBinding))
        locationBinding.close.bind(LocationCloseClick(this))
        locationBinding
    }

    /**
     * Both the icon and the title are clickable. The icon uses OpenLocationSettingsListener, which
     * launches location settings with request code 887, and onResume re-runs the chain on return.
     */
    val gpsPermissionBinding: Lazy<LayoutGpsPermissionGuideBinding> = lazy {
        val gpsBinding = LayoutGpsPermissionGuideBinding.bind(binding.gpsStub.inflate())
        ViewUtils.applyInsetPadding(gpsBinding.ivClose, 0)
        gpsBinding.ivClose.visibility = View.VISIBLE
        // bind click
        gpsBinding.ivIcon.bind(OpenLocationSettingsListener(this))
        gpsBinding.tvTitle.bind(OpenLocationSettingClick(this))
        gpsBinding.ivClose.bind(FinishOnClick(this))
        gpsBinding
    }

    /**
     * Without a super call, Back does nothing. The screen closes only through finish(), either
     * from a guide's own buttons or when the checks pass.
     */
    override fun onBackPressed() {
    }

    override fun createContentView(): View {
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ViewUtils.enableEdgeToEdge(this)
        ViewUtils.hideActionBar(this)

        // A missing extras bundle or a missing "keyPermissionData" entry makes all three checks
        // required.
        permissionData = intent.extras?.getParcelable<PermissionData>("keyPermissionData")
            ?: PermissionData(healthRequired = true, locationRequired = true, gpsRequired = true)
    }

    override fun initObservers() {
        // No events
    }

    /**
     * Re-runs the whole chain on every resume, so a permission granted elsewhere is picked up when
     * the user returns.
     */
    override fun onResume() {
        super.onResume()
        // Check health permission from onResume()
        checkHealthPermission()
        // report location permission
        PermissionReportHelper.reportPermissionChange("Location", null)
    }

    override fun finish() {
        // Returns the activity's own launch intent, so the caller gets its original extras back
        // plus the extraBackFrom marker. The result is RESULT_OK on every path.
        intent.putExtra("extraBackFrom", "backFromPermissionsGuideActivity")
        setResult(RESULT_OK, intent)
        super.finish()
    }

    fun checkHealthPermission() {
        if (permissionData.healthRequired) {
            // Below Android 10 (Q), ACTIVITY_RECOGNITION is not checked and counts as granted. An
            // exception also counts as granted, so the chain moves on instead of stopping here.
            val gotPermission = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    PermissionChecker.isGranted(this, Manifest.permission.ACTIVITY_RECOGNITION)
                } else {
                    true
                }
            } catch (e: Exception) {
                true
            }
            if (gotPermission) {
                // Permission already granted.
                checkLocationPermission()
            } else {
                // show the health permission guide
                EventReporter.logEvent2("HealthPermission_Show", "From" to "Train")
                // The chain stops here. It continues only on the next onResume or when a guide
                // button leads to the next check.
                healthPermissionBinding.value.root.visibility = View.VISIBLE
            }
        } else {
            checkLocationPermission()
        }
    }

    fun checkLocationPermission() {
        // Reading .value inflates the health stub even when health was never required or its guide
        // never shown.
        healthPermissionBinding.value.root.visibility = View.GONE
        if (permissionData.locationRequired) {
            // All three permissions, background included, must be granted. For example, fine and
            // coarse granted without background still shows the location guide.
            if (PermissionUtils.hasPermissions(this, listOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
                // Location permission already granted.
                checkGpsPermission()
            } else {
                // show the location permission guide
                EventReporter.logEvent2("LocationPermission_Show", "From" to "Train")
                locationPermissionBinding.value.root.visibility = View.VISIBLE
            }
        } else {
            checkGpsPermission()
        }
    }

    fun checkGpsPermission() {
        // Hides the location guide, inflating its stub if it was not inflated yet.
        locationPermissionBinding.value.root.visibility = View.GONE
        if (permissionData.gpsRequired) {
            // An exception counts as location services being on, which leads straight to finish().
            val isEnable = try {
                DistanceCalculator.isLocationEnabled(this)
            } catch (e: Exception) {
                true
            }
            // Every required check has passed at this point, so the activity closes with
            // RESULT_OK.
            if (isEnable) {
                // Location services enabled.
                finish()
            } else {
                gpsPermissionBinding.value.root.visibility = View.VISIBLE
            }
        } else {
            finish()
        }
    }
}
