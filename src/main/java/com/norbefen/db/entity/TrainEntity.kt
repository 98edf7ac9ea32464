package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "TrainEntity")
data class TrainEntity(
    //课程id，用于数据关联
    var trainId: Long,
    //课程信息封面地址
    var imgUrl: String,
    //课程标题
    var title: String,
    //课程内容如:课程组别、课程内容描述
    var content: String,
    //课程总共花费时间
    var costTime: Long,
    //课程消耗热量
    var kcal:Float,
    //课程创建开始时间
    var startTime:Long,
    //课程创建结束时间
    var endTime:Long,

    @PrimaryKey(autoGenerate = true) var id: Long = 0
){
    //通过@Ignore注解忽略，不存入数据库
    @Ignore
    var times: Int? = null

    /**
     * kcal is compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs from
     * -0.0f, which keeps equals consistent with Float.hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrainEntity) return false

        if (trainId != other.trainId) return false
        if (imgUrl != other.imgUrl) return false
        if(title != other.title ) return false
        if(content != other.content) return false
        if(costTime != other.costTime) return false
        if(kcal.compareTo(other.kcal) != 0) return false
        if(startTime != other.startTime) return false
        if(endTime != other.endTime) return false
        if(id != other.id) return false

        return true
    }

    /**
     * times is left out, so setting it after loading does not change the row's hash.
     */
    override fun hashCode(): Int {
        var result = trainId.hashCode()
        result = 31 * result + imgUrl.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + costTime.hashCode()
        result = 31 * result + kcal.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
