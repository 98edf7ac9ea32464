/*
 * Wraps a single creation timestamp, stored as a Long value.
 */
package com.norbefen.model

data class Record(val createTime:Long)
