/*
 * Shows heart-rate records in a multi-type list whose rows are ListData values tagged with a
 * DataType. The item type is the enum ordinal, which convert uses to choose how to bind a row.
 * Data rows get the record layout and show the beats per minute, the zone, the activity, the age
 * and the time. More rows show only a label, and any other type is passed to the base adapter.
 * getPlaceId2 hands the base adapter the placeId of rows built with the placeId constructor.
 */
package com.norbefen.ui.adapter

import android.view.View
import androidx.annotation.StringRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.healthapplines.android.pedometer.R
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.model.DataType
import app.util.date.DateUtils
import app.prefs.AppPreferences
import app.repository.HeartRateZones
import app.network.UserCenter
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.Date

class HeartRateRecordAdapter: BaseDataAdapter<MultiItemEntity>() {

    /**
     * The primary constructor makes record rows. The StringRes constructor makes a More row with a
     * custom label, and the placeId constructor makes a row of any given type with no entity.
     */
    class ListData(val type: DataType, val heartRateEntity: HeartRateEntity?): MultiItemEntity {
        /**
         * Stays App_More unless the StringRes constructor sets it. It can't be changed after
         * construction.
         */
        var textResId: Int = R.string.App_More
            private set
        /**
         * Empty for every row not built with the placeId constructor, so getPlaceId2 returns ""
         * for those.
         */
        var placeId: String = ""
            private set

        /**
         * Ties the row to its view type, so addItemType and convert must use the same ordinal.
         */
        override val itemType: Int
            get() = type.ordinal

        constructor(@StringRes textResId: Int): this(DataType.More, null) {
            this.textResId = textResId
        }

        constructor(placeID: String, adType: DataType) : this(adType, null) {
            this.placeId = placeID
        }

        /**
         * Only type and entity count, so two rows of the same type that differ only in textResId
         * or placeId are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null) return false
            if (other !is ListData) return false
            if (type != other.type) return false
            if (heartRateEntity != other.heartRateEntity) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // A row with no entity adds 0, which keeps hashCode consistent with equals for null
            // entities.
            result = 31 * result + (heartRateEntity?.hashCode() ?: 0 )
            return result
        }

        override fun toString(): String {
            return "ListData(type=$type, heartRateEntity=$heartRateEntity)"
        }
    }

    init {
        // Only the Data type gets a layout registered in this class.
        addItemType(DataType.Data.ordinal, R.layout.item_heart_rate_record)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // The cast throws ClassCastException if anything other than ListData is in the data list.
        item as ListData
        when(holder.itemViewType) {
            // The "More" row takes only its label. Other types are bound by the base adapter.
            DataType.Data.ordinal -> item(holder, item)
            DataType.More.ordinal -> holder.setText(R.id.tv_more, item.textResId)
            else -> {
                super.convert(holder, item)
            }
        }
    }

    /**
     * Same cast rule as convert: any row that is not ListData throws here.
     */
    override fun getPlaceId2(item: MultiItemEntity): String {
        item as ListData
        return item.placeId
    }

    /**
     * Binds a record row. A null entity leaves only the background set.
     */
    private fun item(holder: BaseViewHolder, item: ListData) {
        holder.getView<View>(R.id.cl_item).setBackgroundResource(R.drawable.step_count_img_30)
        item.heartRateEntity?.apply {
            holder.setText(R.id.tv_bpm_value, bmpValue.toString())

            // The zone is looked up from the status code and the value together. If no zone
            // matches, the status views are left as they are.
            HeartRateZones.getZoneByCode(bmpStatus, bmpValue)?.let {
                holder.setBackgroundColor(R.id.siv_status, it.limit)
                holder.setText(R.id.tv_status, it.labelRes)
            }

            // If no activity status has the record's code, the row falls back to the sitting
            // label.
            val activity = HeartRateZones.ActivityStatus.values().find { it.code == bmpStatus }
            val workMode = activity?.labelRes ?: R.string.App_sitting
            val user = UserCenter
            // With no birth time stored (0L), getAge is shown instead. Otherwise the age is
            // computed at the record's time, not today.
            val text = "${context.getString(workMode)} ${context.getString(R.string.App_Age1)}:${
                if (AppPreferences.birthTime == 0L) {
                    user.getAge()
                }else {
                    DateUtils.defaultFormat
                    DateUtils.ageInYears(Date(AppPreferences.birthTime), Date(addTimeStamp))
                }
            }"
            holder.setText(R.id.tv_age, text)

            DateUtils.defaultFormat
            // Formats the record's own timestamp as month-day followed by 24-hour time.
            holder.setText(R.id.tv_time, DateUtils.formatTimestamp(addTimeStamp, "MM-dd, HH:mm"))
        }
    }
}
