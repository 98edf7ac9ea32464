/*
 * Turns a chart x-value into a "MM-dd" label by finding weight entries whose timestamp, as a
 * Float, equals the value. It returns an empty string when there is no map or no match.
 */
package app.ui.result

import app.util.date.DateUtils
import com.norbefen.db.entity.WeightEntity
import com.norbefen.ui.activity.bmi.BMICalculateResultActivity
import java.util.LinkedHashMap

class WeightDateFunction(private val activity: BMICalculateResultActivity) :
    (Float) -> String {
    override fun invoke(value: Float): String {
        val map = activity.viewModel.weightMapLiveData.value
        if (map != null) {
            val linkedHashMap = LinkedHashMap<String, WeightEntity>()
            for (entry in map) {
                // Exact Float equality; timestamps that round to the same Float all match.
                if (entry.value.timestamp.toFloat() == value) {
                    linkedHashMap[entry.key] = entry.value
                }
            }
            if (linkedHashMap.isNotEmpty()) {
                // When several entries match, the last one in map iteration order supplies the
                // date.
                val date =
                    DateUtils.formatTimestamp(linkedHashMap.values.last().timestamp, "MM-dd")
                return date
            }
        }
        return ""
    }
}
