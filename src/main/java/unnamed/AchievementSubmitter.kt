/*
 * Keeps a queue of unlocked achievements in shared preferences and sends them to the server from
 * background work. addPendingAchievement appends an entry and enqueues one unique work request
 * that needs a connected network. submitPendingAchievements sends the entries one by one and
 * removes each one as soon as the server accepts it. Both write the set inside synchronized on
 * this object, so one read-modify-write does not drop the other's change.
 */
package unnamed

import android.content.SharedPreferences
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alneren.ds.common.workers.RetroAchievementsSubmissionWorker
import kotlinx.coroutines.coroutineScope
import java.io.IOException

/**
 * Achievements unlocked in play wait in [settings] until [submitPendingAchievements] has told the server of them;
 * each one added schedules the submission worker for when the network is there.
 */
class AchievementSubmitter(
    private val settings: SharedPreferences,
    private val account: RetroAchievementsAccount,
    private val client: HttpClient,
    private val workManager: () -> WorkManager,
) {
    /** Each pending achievement as "id:hardcore", hardcore being 1 or 0. */
    val pendingAchievements: Set<String>
        get() = settings.getStringSet(KEY_PENDING, emptySet())!!.toSet()

    fun addPendingAchievement(achievementId: Long, hardcore: Boolean) {
        synchronized(this) {
            val entry = "$achievementId:${if (hardcore) 1 else 0}"
            // Set addition keeps a single copy of a repeated entry. Unlocking achievement 42 in
            // hardcore twice stores "42:1" once.
            settings.edit().putStringSet(KEY_PENDING, pendingAchievements + entry).apply()
        }
        val request = OneTimeWorkRequest.Builder(RetroAchievementsSubmissionWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        // REPLACE leaves one queued submission however many unlocks come, and the work that runs
        // still reads the whole pending set.
        workManager().enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }

    /** Submits each pending achievement; those the server took are no longer pending, the rest stay. */
    suspend fun submitPendingAchievements(): Result<Unit> = coroutineScope {
        val user = account.userName
        val token = account.token
        val pending = pendingAchievements
        // An empty queue succeeds before the login check, so a logged-out user with nothing
        // pending gets no error.
        if (pending.isEmpty()) return@coroutineScope Result.success(Unit)
        if (user == null || token == null) return@coroutineScope Result.failure(IllegalStateException("Not logged in"))
        for (entry in pending) {
            var error: String? = null
            val params = mapOf(
                "r" to "awardachievement", "u" to user, "t" to token,
                "a" to entry.substringBefore(':'), "h" to entry.substringAfter(':'),
            )
            val reply = RetroRequest(client, params, { error = it }, Unit::class, 1).invoke(this)
            val failure = reply.exceptionOrNull() ?: error?.let { IOException(it) }
            // The first failure stops the loop. That entry and every untried one stay pending for
            // the next run, while the entries sent before it have already been removed.
            if (failure != null) return@coroutineScope Result.failure(failure)
            synchronized(this@AchievementSubmitter) {
                settings.edit().putStringSet(KEY_PENDING, pendingAchievements - entry).apply()
            }
        }
        Result.success(Unit)
    }

    private companion object {
        const val KEY_PENDING = "pending_achievements"
        const val WORK_NAME = "retroachievements_submission"
    }
}
