/*
 * Turns a launch of the water-drink screen into a Boolean: the String input is ignored when
 * building the intent, and only RESULT_OK counts as true, whatever extras come back.
 */
package com.norbefen.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.norbefen.ui.activity.water.WaterDrinkActivity

class DrinkResultContract : ActivityResultContract<String, Boolean>() {

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {

        return resultCode == Activity.RESULT_OK
    }

    override fun createIntent(context: Context, input: String): Intent {

        return Intent(context, WaterDrinkActivity::class.java)
    }
}
