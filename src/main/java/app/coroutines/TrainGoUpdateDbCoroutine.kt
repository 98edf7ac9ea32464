package app.coroutines

import app.repository.TrainRepository
import clock.Clock2
import com.norbefen.db.entity.TrainEntity
import com.norbefen.ui.viewmodel.TrainGoModel

suspend fun updateDb(train: TrainGoModel) {
    // Does nothing when trainEntity is null; otherwise endTime is stamped before saving, so the
    // stored row includes it.
    train.trainEntity?.apply {
        endTime = Clock2.now()
        // the saved row id is written back to the entity
        val result = TrainRepository.saveTrain(this)
        id = result
    }
}
