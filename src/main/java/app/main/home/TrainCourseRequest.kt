/*
 * A Gson TypeToken that captures the nullable TrainCourse type for generic deserialization.
 */
package app.main.home

import com.google.gson.reflect.TypeToken

import com.norbefen.network.entity.resp.TrainCourse

internal class TrainCourseRequest : TypeToken<TrainCourse?>()
