package app.repository

import com.google.gson.reflect.TypeToken

import com.norbefen.model.TrainRemindTime

// Captures the generic type ArrayList<TrainRemindTime> for deserialization
class TrainRemindTimeListToken : TypeToken<ArrayList<TrainRemindTime?>?>()
