package app.main.home

import com.norbefen.network.entity.resp.TrainCourse

/**
 * Adds no members; behaviour is inherited, typed on nullable TrainCourse.
 */
internal class TrainCourseRequest : w5.a_2<TrainCourse?>()
