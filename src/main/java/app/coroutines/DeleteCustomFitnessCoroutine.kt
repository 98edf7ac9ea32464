/*
 * Deletes custom fitness data through the repository, then posts false to the model's loading
 * flag.
 */
package app.coroutines

import app.repository.FitnessRepository
import com.norbefen.ui.viewmodel.CustomizedProgressViewModel

suspend fun deleteCustomFitness(model: CustomizedProgressViewModel) {
    FitnessRepository.deleteCustomFitness()
    model.isLoading.postValue(false)
}
