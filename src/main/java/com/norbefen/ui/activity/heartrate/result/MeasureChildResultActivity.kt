/*
 * Open subclass that adds nothing to MeasureResultActivity; HeartRateResultActivity extends it.
 */
package com.norbefen.ui.activity.heartrate.result

open class MeasureChildResultActivity : MeasureResultActivity()
