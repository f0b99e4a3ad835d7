/*
 * Drives the clap alarm from its screens through the detection service, with Robolectric shadows
 * for the camera, vibrator, media players and microphone. The setup registers a torch camera and
 * adds hooks that record every media player and feed the microphone from the levels queue. hear
 * pushes levels one at a time and blocks until the service has read past each one, so alarm(),
 * which reads sound, torch and vibration together, shows the state a real run of claps would
 * leave. Each test starts the service by hand through detection(), which consumes the intent the
 * screen last sent, so the screen's tap has to come first.
 */
package com.velmetor.locationtracker

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.media.AudioRecord
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmetor.locationtracker.activity.ClapDetectionActivity
import com.velmetor.locationtracker.activity.FlashClapActivity
import com.velmetor.locationtracker.activity.MusicClapActivity
import com.velmetor.locationtracker.activity.VibrationClapActivity
import com.velmetor.locationtracker.service.core.service.ClapDetectionService
import com.velmetor.locationtracker.utils.Const
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class ClapTest : AppTest() {
    private val camera get() = app.getSystemService(CameraManager::class.java)
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    /**
     * Every MediaPlayer the app creates, in creation order, appended by the create listener set in
     * devices; sounding() searches all of them, and the third test counts them.
     */
    private val players = ArrayList<MediaPlayer>()

    /** Levels the microphone hears next, one buffer each; silence when none is queued. */
    private val levels = LinkedBlockingQueue<Int>()
    /**
     * Count of levels queued by hear; the microphone source sets heard to fed minus what is still
     * queued at the start of each read, so the two are equal only once a read begins after the
     * last queued level was taken.
     */
    private val fed = AtomicInteger()
    private val heard = AtomicInteger()
    /**
     * The AudioRecord the app last opened, kept so a test can check that stopping stopped it.
     */
    private var record: AudioRecord? = null

    @Before
    fun devices() {
        // The splash runs first, storing the ads model the screens read.
        launch()
        // Camera "0" gets default characteristics so the app has a camera whose torch it can
        // drive, and the torch starts off so torch() reads a known value.
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        camera.setTorchMode("0", false)
        // Every media source reports a 60000 ms length with no preparation delay, so players
        // prepare and start without a real file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        ShadowAudioRecord.setSourceProvider { audioRecord ->
            record = audioRecord
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(buffer: ShortArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // A new read means every buffer served before it has been judged.
                    heard.set(fed.get() - levels.size)
                    // Waits only briefly for a level; an empty queue yields 0, so the service
                    // keeps reading silence between claps instead of blocking.
                    val level = levels.poll(5, TimeUnit.MILLISECONDS) ?: 0
                    // Samples alternate +level and -level, so each pair sums to zero while every
                    // sample's magnitude is the level; for 3001 the buffer holds 3001, -3001,
                    // 3001, ...
                    for (i in offset until offset + size) buffer[i] = (if (i % 2 == 0) level else -level).toShort()
                    // Reports the whole requested size as read.
                    return size
                }
            }
        }
    }

    /**
     * Plays these buffer levels to the microphone one after another, each once the service has
     * judged the one before, as claps come apart in time.
     */
    private fun hear(vararg buffers: Int) = buffers.forEach {
        levels.put(it)
        fed.incrementAndGet()
        // Returns only once a read starts after the one that took this level: with fed at 3, a
        // read finds the level still queued and sets heard to 2, takes it, and the next read sets
        // heard to 3.
        waitFor { if (heard.get() == fed.get()) true else null }
        // Runs whatever the service queued on the main looper for that buffer before the next
        // level or check.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sounding() = players.any {
        // Only a started, looping player on the stored sound's URI counts, so a paused, released
        // or differently sourced player does not.
        shadowOf(it).sourceUri?.toString() == pref.getString(Const.soundUri) && shadowOf(it).state == ShadowMediaPlayer.State.STARTED && it.isLooping
    }

    private fun torch() = shadowOf(camera).getTorchMode("0")

    /**
     * The order sound, torch, vibration matches the switch order the last test indexes by.
     */
    private fun alarm() = listOf(sounding(), torch(), vibrator.isVibrating)

    private fun clapScreen() = Robolectric.buildActivity(ClapDetectionActivity::class.java).setup().get()

    /** The service as the system runs it for the intent the screen last sent. */
    private fun detection(): ServiceController<ClapDetectionService> =
        Robolectric.buildService(ClapDetectionService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

    /**
     * Taps a row by child index, which on a freshly set up list is also its position, then runs
     * the main looper so the pick's effects show.
     */
    private fun <T : Activity> pick(screen: Class<T>, row: Int): T {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCountryCode)
        list.getChildAt(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The names of the rows that show the selected icon. */
    private fun selected(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rvCountryCode)
        // Rows are read as laid-out children, and a row counts as marked by the drawable resource
        // its arrow icon was created from.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { shadowOf((it.findViewById<ImageView>(R.id.icArrow)).drawable).createdFromResId == R.drawable.ic_se_music }
            .map { it.findViewById<TextView>(R.id.txtChatName).text.toString() }
    }

    @Test
    fun threeClapsRingFlashAndVibrateUntilDetectionIsTappedOff() {
        val activity = clapScreen()
        // A fresh install's defaults, stored once the clap screen is set up.
        assertEquals("Adam Siren", pref.getString(Const.soundName))
        assertEquals("Normal", pref.getString(Const.flashName))
        assertEquals("Normal", pref.getString(Const.vibrationName))
        assertTrue(activity.b.switchSound.isChecked && activity.b.switchFlash.isChecked && activity.b.switchVibration.isChecked)

        // The first tap only asks for RECORD_AUDIO. Detection starts from the permission callback,
        // called here by hand with request code 1 because Robolectric shows no prompt.
        activity.b.imgLottie.performClick()
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), shadowOf(activity).lastRequestedPermission.requestedPermissions)
        grant(Manifest.permission.RECORD_AUDIO)
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(pref.getBoolean(Const.isActive))
        // While detection is active, the sound switch is disabled.
        assertFalse(activity.b.switchSound.isEnabled)

        val service = detection()
        assertNotNull(shadowOf(service.get()).lastForegroundNotification)
        hear(20000, 20000, 20000)
        assertEquals(listOf(true, true, true), alarm())
        // Vibration waits 0 ms, runs 1000 on and 1000 off, and repeat index 0 loops the whole
        // pattern.
        assertArrayEquals(longArrayOf(0, 1000, 1000), vibrator.pattern)
        assertEquals(0, vibrator.repeat)
        // Half a second later the torch is off, so the flash does not simply stay lit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(torch())

        // A second tap clears isActive and asks the system to stop the service; the test then runs
        // destroy itself.
        activity.b.imgLottie.performClick()
        assertFalse(pref.getBoolean(Const.isActive))
        assertEquals(ClapDetectionService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        // Two seconds let any flash or sound step that is still posted run out before all three
        // are checked off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(false, false, false), alarm())
    }

    @Test
    fun eachChoiceIsStoredShownSelectedAndPreviewedUntilBack() {
        // The music pick is stored as a name and a raw-resource URI, marked, and previewed at
        // once; back stops the preview and finishes the screen.
        val music = pick(MusicClapActivity::class.java, 1)
        assertEquals("Danger Alarm", pref.getString(Const.soundName))
        assertEquals("android.resource://${app.packageName}/${R.raw.danger_alarm}", pref.getString(Const.soundUri))
        assertEquals(listOf("Danger Alarm"), selected(music))
        assertTrue(sounding())
        music.findViewById<ImageView>(R.id.btnBack).performClick()
        assertFalse(sounding())
        assertTrue(music.isFinishing)

        // Fast blinks in 200 ms steps: on at once, off after 200 ms, on again after another 200;
        // back plus a second of idling leaves it off.
        val flash = pick(FlashClapActivity::class.java, 2)
        assertEquals("Fast", pref.getString(Const.flashName))
        assertEquals("200", pref.getString(Const.flashValue))
        assertEquals(listOf("Fast"), selected(flash))
        assertTrue(torch())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(torch())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(torch())
        flash.findViewById<ImageView>(R.id.btnBack).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(torch())

        val vibration = pick(VibrationClapActivity::class.java, 2)
        assertEquals("Rapid", pref.getString(Const.vibrationName))
        // The vibration choice is stored as a text array and played as the same pattern.
        assertEquals("[0,200,200]", pref.getString(Const.vibrationValue))
        assertEquals(listOf("Rapid"), selected(vibration))
        assertArrayEquals(longArrayOf(0, 200, 200), vibrator.pattern)
        assertTrue(vibrator.isVibrating)
        vibration.findViewById<ImageView>(R.id.btnBack).performClick()
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun aSecondPickMovesTheMarkAndLeavingWithoutBackStopsThePreview() {
        // For each choice screen, this picks rows 1 and then 2 and leaves through destroy instead
        // of back. It expects only row 2 to be marked and nothing still sounding, blinking or
        // vibrating.
        for (screen in listOf(MusicClapActivity::class.java, FlashClapActivity::class.java, VibrationClapActivity::class.java)) {
            val controller = Robolectric.buildActivity(screen).setup()
            val rows = controller.get().findViewById<RecyclerView>(R.id.rvCountryCode)
            for (row in 1..2) {
                rows.getChildAt(row).performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            val second = rows.getChildAt(2).findViewById<TextView>(R.id.txtChatName).text.toString()
            assertEquals(listOf(second), selected(controller.get()))
            controller.destroy()
            // 800 ms covers any flash step still posted when the screen went away.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
            assertEquals(listOf(false, false, false), alarm())
        }
        // Exactly two players were created in all, and both have reached END, so none is left
        // running or unreleased.
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { shadowOf(it).state })
    }

    @Test
    fun onlyTheThirdBufferAveragingAbove3000Rings() {
        grant(Manifest.permission.RECORD_AUDIO)
        clapScreen().b.imgLottie.performClick()
        val service = detection()
        // A second start frees the player of the first.
        service.startCommand(0, 2)
        // The player opened by the first start has reached END, so a repeated start command does
        // not leave it alive.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.first()).state)
        // Only levels strictly above 3000 count, and quiet buffers in between do not reset the
        // count: 3001, 3000, 0, 3001, 3000 holds two loud buffers, so nothing sounds yet.
        hear(3001, 3000, 0, 3001, 3000)
        assertEquals(listOf(false, false, false), alarm())
        // The third buffer above 3000 sets off all three alarms.
        hear(3001)
        assertEquals(listOf(true, true, true), alarm())
        service.destroy()
    }

    @Test
    fun aSwitchedOffAlarmStaysOffAndStoppingReleasesTheMicrophone() {
        grant(Manifest.permission.RECORD_AUDIO)
        // Each pass turns one switch off and sees its pref flag go false; for example, off = 1
        // turns off the flash and expects alarm() to give true, false, true.
        for ((off, flag) in listOf(0 to Const.isSound, 1 to Const.isFlash, 2 to Const.isVibrate)) {
            val activity = clapScreen()
            val switches = listOf(activity.b.switchSound, activity.b.switchFlash, activity.b.switchVibration)
            switches[off].performClick()
            assertFalse(pref.getBoolean(flag))
            activity.b.imgLottie.performClick()
            val service = detection()
            hear(20000, 20000, 20000)
            assertEquals(listOf(0, 1, 2).map { it != off }, alarm())

            activity.b.imgLottie.performClick()
            service.destroy()
            // Stopping must also stop the recording, not just the alarms.
            assertEquals(AudioRecord.RECORDSTATE_STOPPED, record!!.recordingState)
            assertEquals(listOf(false, false, false), alarm())
            // Turns the switch back on, because prefs carry into the next pass of this test.
            switches[off].performClick()
        }
    }
}
