/*
 * Same rule as PermissionUpdateTimeComparator: swapping the arguments to compareValues puts larger
 * updateTime first, e.g. 9 before 5.
 */
package app.coroutines

import com.norbefen.model.PermissionInfo

/**
 * 按“更新时间”逆序排，ts 大的排前面。
 */
class PermissionUpdateTimeReverseComparator : Comparator<PermissionInfo> {
    override fun compare(a: PermissionInfo, b: PermissionInfo): Int {
        return compareValues(b.updateTime, a.updateTime)
    }
}
