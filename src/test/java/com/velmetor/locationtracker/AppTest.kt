package com.velmetor.locationtracker

import android.content.Intent
import android.os.Looper
import apiserver.ApiServer
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs each test against a fresh API server stand-in on the port that api.host names. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer
    val app get() = RuntimeEnvironment.getApplication()
    val pref get() = PreferenceManager(app)

    @Before
    fun startServer() {
        server = ApiServer.start(System.getProperty("api.host")!!.substringAfterLast(':').trimEnd('/').toInt())
    }

    @After
    fun stopServer() = server.stop()

    companion object {
        /** Retrofit hands its callbacks to the main thread only on an Android VM, as the host's is. */
        @BeforeClass
        @JvmStatic
        fun androidVm() {
            System.setProperty("java.vm.name", "Dalvik")
        }
    }

    /** Runs the main looper until [done] holds, while the server answers on its own threads. */
    fun <T> waitFor(done: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The next activity started by the app, once one is. */
    fun nextActivity(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** Prefs of a user who accepted the terms and saw the first run. */
    fun onboarded() {
        pref.setBoolean(Const.privacy, true)
        pref.setBoolean(Const.isFirstTime, true)
    }
}
