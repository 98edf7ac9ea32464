/*
 * Handles the save click of the BMI dialog. It clears the dismiss callback and sets unit system 0,
 * then parses height and weight as floats. Each value is stored after the same 0-to-1 conversion,
 * and the dialog is dismissed 600 ms later.
 */
package app.dialog.action

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network.UserCenter
import app.prefs.AppPreferences
import app.units.UnitConverter
import com.norbefen.databinding.DialogBmiInputBinding
import com.norbefen.ui.dialog.BMIInputDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BmiInputSaveClick(
    private val dialog: BMIInputDialog,
    private val binding: DialogBmiInputBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 用户点击了按钮，清除dismiss时的回调
        dialog.onDismissCallback = null
        AppPreferences.setUnitSystem(0)

        // 读取身高
        val heightText = binding.heightInput.text.toString()

        var heightValue: Float
        try {
            // An empty or non-numeric field such as "" or "abc" falls back to 0f instead of
            // aborting the save.
            heightValue = heightText.toFloat()
        } catch (e: Exception) {
            heightValue = 0f
        }

        // 读取体重
        val weightText = binding.weightInput.text.toString()


        var weightValue: Float
        try {
            weightValue = weightText.toFloat()
        } catch (e: Exception) {
            weightValue = 0f
        }


        // Height is stored through AppPreferences and weight through UserCenter.
        AppPreferences.setUserHeight(UnitConverter.convertDistance(0, heightValue, 0, 1))
        UserCenter.saveUserWeight(UnitConverter.convertWeight(0, weightValue, 0, 1))

        // 延迟关闭弹窗
        dialog.lifecycleScope.launch {
            // Runs in the dialog's lifecycleScope, so the dismiss is cancelled if that lifecycle
            // is destroyed within the 600 ms.
            delay(600)
            dialog.dismiss()
        }
    }
}
