/*
 * Holds one question as a Room row that Gson can also fill from snake_case JSON keys, and derives
 * display values from it. The getters clamp the "no" share, build the answer text and the issue
 * label from string resources, and hand out random counts of people. A flag in the companion
 * object is shared by all instances.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.blankj.utilcode.util.Utils
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R
import clock.Clock2
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import com.google.gson.annotations.SerializedName

@Entity
data class PrileLixEntity(
    var answerPeople: Int,//总共点 yes 或 no 的用户数
    var answer: Int? = null,//存用户的答案
    var answerDoRight: Int? = null,//答案正确
    var timestamp: Long = Clock2.now(),
    var date: String = "",
    var lang: String,
    @PrimaryKey
    val id: Int,
    val question: String,
    @SerializedName("right_answer")
    val rightAnswer: Int,
    @SerializedName("yes_ratio")
    val yesRatio: Int,
    @SerializedName("people_count")
    val peopleCount: Int, //原始回答他有几个人
    @SerializedName("issue_num")
    val issueNum: Int,
    @SerializedName("article_id")
    val articleId: Int,
    @SerializedName("next_id")
    val nextId: Int?,
    @SerializedName("pre_id")
    val preId: Int?,
    @SerializedName("article_content")
    var articleContent: String?
) {

    @Ignore
    var addPeople: Int = 0

    /**
     * Clamped to 0.15–0.85, so yesRatio 95 gives 0.05, raised to 0.15, while yesRatio 40 gives
     * 0.6.
     */
    val noRatio: Float
        get() = min(max(1 - (yesRatio.toFloat() / 100), 0.15f), 1 - 0.15f)

    /**
     * Integer percent form of the same clamp, so yesRatio 5 gives 95, cut to 85.
     */
    val noRatioInt: Int
        get() = min(max(100 - yesRatio, 15), 85)

    // The first call adds a larger random number of people, later calls add at most one
    val randomPeople: Int
        get() {
            // The flag sits in the companion object, so only the first read across every instance
            // yields 20 to 100; nextInt excludes its upper bound, so later reads give 0 or 1.
            val num = if (startAddPeople) {
                startAddPeople = false
                Random.nextInt(20, 101)
            } else {
                Random.nextInt(0, 2)
            }
            return num
        }

    val rightAnswerStr: String
        get() {
            // Any value other than ANSWER_NO, ANSWER_YES included, takes the second string.
            val text = if (rightAnswer == ANSWER_NO) {
                Utils.getApp().getString(R.string.App_No)
            } else {
                Utils.getApp().getString(R.string.App_Sleep_Content79)
            }
            return Utils.getApp().getString(R.string.App_Health_Faq_Answer) + text
        }

    val issueNumStr: String
        get() = getIssueNumText(issueNum)

    companion object {
        var startAddPeople: Boolean = true
        const val ANSWER_NO = 0
        const val ANSWER_YES = 1

        fun getIssueNumText(issueNum: Int): String =
            Ktx.appContext.getString(R.string.App_Helath_Faq_Issue_Num, issueNum)
    }
}
