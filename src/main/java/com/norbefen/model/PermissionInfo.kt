/*
 * Holds one named permission group: its status code, the permission strings it covers and its last
 * update time, with equality that compares the array by content.
 */
package com.norbefen.model

data class PermissionInfo(
    val name: String,               //名称
    var status: Int,                //是否拥有该权限 @PermissionStatus
    var permission: Array<String>,  //权限数组
    var updateTime: Long = 0        //更新时间
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PermissionInfo
        if (name != other.name) return false
        if (status != other.status) return false
        // Arrays compare by reference under ==, so contentEquals is needed; without it two infos
        // with the same permission strings would never be equal.
        if (!permission.contentEquals(other.permission)) return false
        return updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + status
        result = 31 * result + permission.contentHashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }
}
