/*
 * Submits pending achievements as background work, running the submitter on the IO dispatcher.
 * Success finishes the work, and any failure returns Result.retry(), so WorkManager schedules
 * another attempt with its backoff.
 */
package com.alneren.ds.common.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AchievementSubmitter

class RetroAchievementsSubmissionWorker(
    appContext: Context,
    params: WorkerParameters,
    val achievementSubmitter: AchievementSubmitter
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            achievementSubmitter.submitPendingAchievements()
        }.fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                Result.retry()
            }
        )
    }
}
