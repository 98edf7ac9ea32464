package app.repository

import com.norbefen.model.TrainRemindTime

// Captures the generic type ArrayList<TrainRemindTime> for deserialization
class TrainRemindTimeListToken : w5.a_2<ArrayList<TrainRemindTime?>?>()
