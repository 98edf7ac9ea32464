/*
 * Holds the reflected TrainCourse type so Gson can deserialize one cached course.
 */
package com.norbefen.ui.viewmodel

import com.google.gson.reflect.TypeToken
import com.norbefen.network.entity.resp.TrainCourse

class TrainCourseListType : TypeToken<TrainCourse>()
