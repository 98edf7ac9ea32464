/*
 * Holds a user's custom training inputs and computes calories from them. getBaseMetabolism gives a
 * daily base value from age, weight, height and gender. getOneDayAllLoseCal multiplies that value
 * by an activity factor such as the BMR_MULTIPLE constants. The class travels between components
 * as a Parcelable, and writeToParcel must keep the field order that CREATOR reads back.
 */
package com.norbefen.model

import android.os.Parcel
import android.os.Parcelable
import app.prefs.AppPreferences
import app.units.UnitConverter
import app.util.date.DateUtils
import com.norbefen.ui.viewmodel.HealthyModel
import clock.Clock2
import java.util.Date

/**
 * The defaults for height, weight and gender are read from AppPreferences each time an instance is
 * built without them. The parcel path always passes all eight values explicitly.
 */
data class CustomizedTraining(
    val age: Int,
    var height: Float = AppPreferences.getHeightOrDefault(),
    var weight: Float = AppPreferences.getWeightOrDefault(),
    val gender: Int = AppPreferences.userGender,
    val loseWeight: Float,
    val loseWeightUnit: Int,
    val bmrMultiple: Float,
    val weightLoseCal: Int
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Order is int, float, float, int, float, int, float, int, and createFromParcel reads it back
     * in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(age)
        out.writeFloat(height)
        out.writeFloat(weight)
        out.writeInt(gender)
        out.writeFloat(loseWeight)
        out.writeInt(loseWeightUnit)
        out.writeFloat(bmrMultiple)
        out.writeInt(weightLoseCal)
    }

    companion object {
        /**
         * Each weekly value is a multiple of 1925, which is a quarter of CAL_ONE_KG: 1925 times n
         * for n from 1 to 5, so the fourth equals 7700.
         */
        const val WEEK_LOSE_CAL_1 = 1925
        const val WEEK_LOSE_CAL_2 = 3850
        const val WEEK_LOSE_CAL_3 = 5775
        const val WEEK_LOSE_CAL_4 = 7700
        const val WEEK_LOSE_CAL_5 = 9625
        const val CAL_ONE_KG = 7700
        const val BMR_MULTIPLE_1 = 1.2f
        const val BMR_MULTIPLE_2 = 1.375f
        const val BMR_MULTIPLE_3 = 1.55f
        const val BMR_MULTIPLE_4 = 1.725f
        const val BMR_MULTIPLE_5 = 1.9f

        /**
         * Weight and height are converted from currentUnit before use. Gender 1 takes the
         * 655-based coefficients, and every other value takes the 66-based ones. For example, with
         * gender 0, a converted weight of 70, a converted height of 175 and age 30, the result is
         * 66 + 962.5 + 875 - 202.5 = 1701.
         */
        fun getBaseMetabolism(
            curAge: Int,
            weight: Float,
            height: Float,
            gender: Int = AppPreferences.userGender,
            currentUnit: Int = AppPreferences.unitSystem
        ): Double {
            return if (gender == 1) {
                655 + 9.56 * UnitConverter.convertWeight(currentUnit, weight, 0, 1) +
                        1.85 * UnitConverter.convertLength(
                    currentUnit,
                    height,
                    0, 1
                ) - 4.68 * curAge
            } else {
                66 + 13.75 * UnitConverter.convertWeight(currentUnit, weight, 0, 1) +
                        5 * UnitConverter.convertLength(
                    currentUnit,
                    height,
                    0, 1
                ) - 6.75 * curAge
            }
        }

        /**
         * Uses the bean's age when it is set, and otherwise the whole years from beBornTime to the
         * current clock time. A base value of 1701 with bmrFactor 1.2 gives 2041.2.
         */
        fun getOneDayAllLoseCal(
            calculateBean: HealthyModel.CalculateBean,
            bmrFactor: Float,
            currentUnit: Int = AppPreferences.unitSystem
        ): Double {

            val age = calculateBean.run {
                this.age ?: DateUtils.ageInYears(
                    Date(beBornTime), Date(Clock2.now())
                )
            }
            return getBaseMetabolism(
                age,
                calculateBean.weight,
                calculateBean.height,
                calculateBean.gender,
                currentUnit
            ) * bmrFactor
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CustomizedTraining> =
            object : Parcelable.Creator<CustomizedTraining> {
                override fun createFromParcel(parcel: Parcel): CustomizedTraining {
                    return CustomizedTraining(
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readInt()
                    )
                }

                override fun newArray(i: Int): Array<out CustomizedTraining?> {
                    return arrayOfNulls(i)
                }
            }
    }

}
