package unlock

/**
 * Counts the analysis texts unlocked in this process (one more each time a result's full analysis
 * is shown).
 */
object UnlockTracker {
    var unlockedCount = 0
        private set

    fun onAnalysisUnlocked() {
        unlockedCount++
    }
}
