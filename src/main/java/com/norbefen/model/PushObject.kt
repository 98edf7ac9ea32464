/*
 * Defines the app's push categories as shared PushType instances, each with a numeric id, a name
 * and, for user-switchable ones, a string resource for its label. obtainPushSwitchContentById
 * turns a stored id back into one of these instances. The fields are vars read at lookup time, so
 * reassigning one changes what the lookup returns.
 */
package com.norbefen.model

import com.healthapplines.android.pedometer.R

object PushObject {
    /**
     * None and VER_UPDATE carry no label resource, so their translatedContent stays null.
     */
    var None = PushType(0, "None")
    var VER_UPDATE = PushType(99, "Update")

    var WEATHER_MORNING =
        PushType(1, "WeatherMorning", R.string.App_Notice_Switch_Today_Weather)
    var WEATHER_EVENING =
        PushType(2, "WeatherEvening", R.string.App_Notice_Switch_Predicting_Weather)
    var REPORT = PushType(3, "Report", R.string.App_Sports_Report)
    var RESIDENT =
        PushType(4, "Resident", R.string.App_Notice_Switch_Permanent_Bar)
    var BMI =
        PushType(5, "BMI", R.string.App_Notice_Switch_BMI_Reminder)
    var RECIPE =
        PushType(6, "Recipe", R.string.App_RecipeContent15)
    var SCIENCE =
        PushType(7, "Science", R.string.App_Health_Science_Title)
    var HEARTRATE = PushType(
        8,
        "HeartRate",
        R.string.App_Notice_Switch_HeartRate_Measure_Reminder
    )
    var WATER_REWIND = PushType(9, "Water", R.string.App_waterReminder)

    /**
     * Ids 100 to 102, 33 and 44 have no branch in obtainPushSwitchContentById, so looking them up
     * gives null.
     */
    var RETENTION_SPLASH = PushType(100, "RetentionSplash")
    var RETENTION_AD = PushType(101, "RetentionAD")

    var MOTION=PushType(33,"Motion")

    var MUSIC=PushType(44,"Music")

    var STEP = PushType(
        11,
        "Step",
        R.string.step_count_Home_Step
    )
    var FITNESS =
        PushType(10, "Fitness", R.string.step_count_Train)
    var ACHIEVE =
        PushType(12, "Achievement", R.string.App_Achieve50)
    var STEP_PRO =
        PushType(13, "StepProReport", R.string.App_Current_Steps_Count)

    var LOCK_SCIENCE = PushType(102, "LockScience")
    var ExerciseCourses =
        PushType(14, "ExerciseCourses", R.string.App_train_class)
    var Youtube =
        PushType(15, "Youtube", R.string.App_Notice_Switch_Youtube)
    var PrileLix =
        PushType(16, "HealthQ&A", R.string.App_Notice_Switch_Qa)

    /**
     * Compares id with each switchable type's current id and returns the first match. Ids 1 to 16
     * each map to one type, while 0, 99 and any other value fall through to else and give null.
     * For example, 9 yields WATER_REWIND and 33 yields null.
     */
    fun obtainPushSwitchContentById(id: Int): PushType? {
        return when(id){
            WEATHER_MORNING.id -> WEATHER_MORNING
            WEATHER_EVENING.id -> WEATHER_EVENING
            REPORT.id -> REPORT
            RESIDENT.id -> RESIDENT
            BMI.id -> BMI
            RECIPE.id -> RECIPE
            SCIENCE.id -> SCIENCE
            HEARTRATE.id -> HEARTRATE
            WATER_REWIND.id -> WATER_REWIND
            FITNESS.id ->FITNESS
            STEP.id -> STEP
            ACHIEVE.id-> ACHIEVE
            STEP_PRO.id -> STEP_PRO
            ExerciseCourses.id -> ExerciseCourses
            Youtube.id -> Youtube
            PrileLix.id -> PrileLix
            else -> null
        }
    }
}
