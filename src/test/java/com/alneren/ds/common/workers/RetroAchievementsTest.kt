/*
 * Checks logging in to a RetroAchievements account and submitting pending achievements through
 * WorkManager, against a local server that is started for each test. Setup points the app's
 * RetroAchievements settings at that server's URL. It also swaps in a test WorkManager that builds
 * workers with the component's factory. A test logs in, queues achievements with the submitter,
 * and then runs the unique submission work through runSubmission. It then compares the server's
 * awarded map and the submitter's pending set, for both a reachable and a stopped server.
 */
package com.alneren.ds.common.workers

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.alneren.ds.AppComponent
import com.alneren.ds.DrasticDSApplication
import com.alneren.ds.retroachievements.RetroAchievementsServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HttpClient

/** Logging in to the server, and the worker submitting what is pending: cleared on success, kept for a retry. */
@RunWith(RobolectricTestRunner::class)
class RetroAchievementsTest {
    private val app = RuntimeEnvironment.getApplication() as DrasticDSApplication
    private val component = app.generatedComponent() as AppComponent
    /**
     * JUnit builds a new instance for each test, so every test gets its own started server, set up
     * for user "ada" with password "secret". The login test shows that this is the pair the server
     * accepts.
     */
    private val server = RetroAchievementsServer("ada", "secret").start()
    private val account = component.retroAchievementsAccount.get()
    private val submitter = component.achievementSubmitter.get()

    @Before
    fun pointTheAppAtTheServer() {
        // commit() writes synchronously, so the server URL is stored before the first login or
        // submission reads it.
        component.retroAchievementsSettings.get().edit().putString(HttpClient.KEY_SERVER, server.url).commit()
        // The component's worker factory gives the submission worker the app's dependencies.
        // SynchronousExecutor runs the work on the calling thread instead of a background pool.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setWorkerFactory(component.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneAccepted() = runBlocking {
        // A wrong password comes back as a failed Result that carries the server's message, not as
        // a thrown exception.
        val refused = account.login("ada", "guess")
        assertEquals("Invalid User/Password combination. Please try again", refused.exceptionOrNull()?.message)
        // A refused login leaves no user name behind.
        assertNull(account.userName)

        assertEquals(Result.success(Unit), account.login("ada", "secret"))
        assertEquals("ada", account.userName)
    }

    /** Runs the enqueued submission once its network constraint is met, and gives its state after the run. */
    private fun runSubmission(): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        // Adding a pending achievement has to have enqueued this unique work. single() fails the
        // test if there is not exactly one unfinished entry.
        val work = workManager.getWorkInfosForUniqueWork("retroachievements_submission").get().single { !it.state.isFinished }
        // The test driver's constraint call stands in for a network becoming available, which is
        // what lets the work start.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            val info = workManager.getWorkInfoById(work.id).get()!!
            // && binds tighter than ||. The loop therefore stops on any finished state, or on
            // ENQUEUED after at least one attempt. That second case is a retry: after one failed
            // run, runAttemptCount is 1 and the state is ENQUEUED again, so the loop returns.
            if (info.state.isFinished || info.runAttemptCount > 0 && info.state == WorkInfo.State.ENQUEUED) return info
            // Polls every 20 ms until the 10-second deadline set above.
            Thread.sleep(20)
        }
        throw AssertionError("the submission did not run")
    }

    @Test
    fun workerSubmitsPendingAchievements() {
        // Logging in first gives the worker an account to submit under.
        runBlocking { account.login("ada", "secret") }
        submitter.addPendingAchievement(101, false)
        submitter.addPendingAchievement(102, true)

        assertEquals(WorkInfo.State.SUCCEEDED, runSubmission().state)
        // The server must receive both ids with the flags they were queued with.
        assertEquals(mapOf(101L to false, 102L to true), server.awardedAchievements)
        // A successful run empties the pending set.
        assertEquals(emptySet<String>(), submitter.pendingAchievements)
    }

    @Test
    fun workerRetriesWhileTheServerIsDown() {
        runBlocking { account.login("ada", "secret") }
        // Stopping the server before anything is queued makes every submission attempt fail.
        server.stop()
        submitter.addPendingAchievement(101, false)
        submitter.addPendingAchievement(102, true)

        // A failed submission leaves the work enqueued for a retry instead of failing it.
        assertEquals(WorkInfo.State.ENQUEUED, runSubmission().state)
        // Pending entries are kept as "id:0" or "id:1" strings, and none is dropped while the
        // server is unreachable.
        assertEquals(setOf("101:0", "102:1"), submitter.pendingAchievements)
    }
}
