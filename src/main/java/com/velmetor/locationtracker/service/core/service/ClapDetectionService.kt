/*
 * A foreground service listens to the microphone, treats each read buffer with a high average
 * amplitude as a clap, and on the third such buffer starts sound, torch blinking and vibration as
 * the stored preferences allow. onStartCommand must run first: it builds pref, loads the vibration
 * list, sets volume and starts or stops recording according to the intent action. A background
 * thread reads audio while the volatile isRecording flag holds, and posts the alarm step to the UI
 * thread. onDestroy undoes recording, blinking and vibration.
 */
package com.velmetor.locationtracker.service.core.service

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.IBinder
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.velmetor.locationtracker.service.core.notification.ClapNotification
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.PreferenceManager
import com.topjohnwu.superuser.internal.UiThreadHandler
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import org.jetbrains.anko.onUiThread

@AndroidEntryPoint
class ClapDetectionService : Hilt_ClapDetectionService(), MediaPlayer.OnCompletionListener {

    /**
     * Only the player built in onStartCommand gets this listener; the player made on the third
     * clap is a new instance and loops.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        stopSelf()
    }

    /**
     * Counts loud buffers since the service was created; nothing in this class resets it, so only
     * the third one triggers the alarm.
     */
    private var clapCount = 0
    private var audioRecord: AudioRecord? = null
    /**
     * Volatile so the recording thread sees the false written by stopRecording and leaves its
     * loop.
     */
    @Volatile
    private var isRecording = false
    /**
     * Vibration timings as strings, refilled by onStartCommand and parsed by vibrationOn.
     */
    var list: ArrayList<String> = ArrayList()

    // A clap is assumed when the average amplitude of the buffer exceeds 3000
    private fun isClapDetected(buffer: ShortArray): Boolean {
        // Integer division: samples 4000, -4000, 2000, -2000 sum to 12000, average 3000, which is
        // not above 3000, so no clap.
        var sum = 0
        for (i in 0 until buffer.size) {
            sum += abs(buffer[i].toInt())
        }
        return sum / buffer.size > 3000
    }

    lateinit var pref: PreferenceManager

    /**
     * Runs before the permission check, so the service is in the foreground even when it stops
     * itself right after.
     */
    private fun startForeground() {
        val notification: Notification = clapNotification.createNotification()
        startForeground(1, notification)
    }

    private fun startRecording() {

        startForeground()

        val sampleRate = 44100
        // The byte count is reused as the short array length, so each read asks for bufferSize
        // samples.
        val bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            stopSelf()
            return
        }
        audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize).apply {
            startRecording()
        }

        isRecording = true

        // Reads block until samples arrive; the loop ends once isRecording turns false.
        thread(start = true) {
            val buffer = ShortArray(bufferSize)
            while (isRecording) {
                audioRecord?.read(buffer, 0, buffer.size)

                isClapDetected(buffer)
                if (isClapDetected(buffer)) {
                    // Copied to a val so the UI-thread block sees the count of this detection, not
                    // a later increment.
                    clapCount++
                    val claps = clapCount

                    onUiThread {
                        // The alarm fires on the third detected clap
                        if (claps == 3) {
                            // Each effect needs both its own flag and isActive.
                            if (pref.getBoolean(Const.isSound) && pref.getBoolean(Const.isActive)) {
                                mediaPlayer?.release()
                                // Replaces any earlier player with one built from the stored sound
                                // URI.
                                mediaPlayer = MediaPlayer.create(applicationContext, Uri.parse(pref.getString(Const.soundUri).toString()))
                                mediaPlayer?.start()
                                mediaPlayer?.isLooping = true
                            }
                            if (pref.getBoolean(Const.isFlash) && pref.getBoolean(Const.isActive)) {
                                torchToggle("on")
                            }
                            if (pref.getBoolean(Const.isVibrate) && pref.getBoolean(Const.isActive)) {
                                vibrationOn()
                            }
                        }
                    }
                }
            }
        }
    }

    private lateinit var audioManager: AudioManager

    private var isFlashlightOn = false

    private var mediaRecorder: MediaRecorder? = null

    /**
     * "on" starts the repeating TorchPulseTask; any other command turns the torch off directly.
     */
    fun torchToggle(command: String) {
        val camManager = applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager?

        val torchIntervalTime = pref.getString(Const.flashValue).toString().toLong()

        val cameraId: Ref.ObjectRef<String> = Ref.ObjectRef<String>()
        if (camManager != null) {
            try {
                // Only the first camera id is used.
                cameraId.element = camManager.cameraIdList.get(0)
                if (command == "on") {
                    try {
                        // The task reposts itself, so blinking continues until stopBlinking clears
                        // the handler.
                        UiThreadHandler.handler.postDelayed(TorchPulseTask("11", torchIntervalTime, camManager, cameraId), 0)
                    } catch (e: Exception) {
                    }
                    isFlashlightOn = true
                } else {
                    camManager.setTorchMode(cameraId.element!!, false)
                    isFlashlightOn = false
                }
            } catch (e: CameraAccessException) {
            }
        }
    }

    private fun stopBlinking() {
        try {
            // Passing null removes every pending callback on that shared handler, including the
            // torch task's reposts.
            UiThreadHandler.handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }
    }

    private fun stopRecording() {
        // Cleared first so the reading thread stops before the recorder is released.
        isRecording = false
        audioRecord?.stop()
        audioRecord?.release()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        stopSelf()
    }

    private fun vibrationOFF() {
        val vibrator = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.cancel()
    }

    /**
     * With list ["0", "500", "200"] the device waits 0 ms, vibrates 500 ms, pauses 200 ms, and
     * repeat index 0 keeps this going until vibrationOFF.
     */
    fun vibrationOn() {
        val vibrator = applicationContext.getSystemService(VIBRATOR_SERVICE) as Vibrator?
        val pattern = LongArray(list.size)
        for (i in 0 until list.size) {
            pattern[i] = i.toLong()
        }
        for (j in 0 until list.size) {
            pattern[j] = list[j].toLong()
        }
        vibrator!!.vibrate(pattern, 0)
    }


    private var mediaPlayer: MediaPlayer? = null

    companion object {
        const val ACTION_START = "actionStart"
        const val ACTION_STOP = "actionStop"
    }

    @Inject
    lateinit var clapNotification: ClapNotification

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Strips every bracket and splits on commas: "[0,500,200]" gives "0", "500", "200".
     */
    private fun convertStringToArray(string: String): Array<String> {
        val pattern = Pattern.compile("\\[")
        val matcher = pattern.matcher(string)
        var stringHt = matcher.replaceAll("")
        val patternHt: Pattern = Pattern.compile("]")
        val matcherHt: Matcher = patternHt.matcher(stringHt)
        stringHt = matcherHt.replaceAll("")
        return stringHt.split(",").toTypedArray()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        pref = PreferenceManager(applicationContext)
        // Each start command reads the pattern afresh.
        list.clear()
        list.addAll(convertStringToArray(pref.getString(Const.vibrationValue).toString()))

        // Volume is raised and the music stream set to 20 on every start command, before the
        // action is handled.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0)
        mediaRecorder?.release()
        mediaRecorder = MediaRecorder()
        // A null or unknown action, as after a sticky restart, only runs the setup steps.
        when (intent?.action) {
            ACTION_START -> {
                startRecording()
            }

            ACTION_STOP -> {
                stopSelf()
            }
        }
        mediaPlayer?.release()
        // A fresh player is built even after ACTION_STOP, since this runs after the action branch.
        mediaPlayer = MediaPlayer().apply {
            setVolume(100F, 100F)
        }
        mediaPlayer?.setOnCompletionListener(this)

        // START_STICKY lets the system recreate the service with a null intent, which starts no
        // recording.
        return START_STICKY
    }

    override fun onDestroy() {
        // Rebuilt so pref is set even if no start command ran.
        pref = PreferenceManager(applicationContext)
        if (isRecording) {
            stopRecording()
        }
        // Torch and vibration are shut off only when their preference flags are still set.
        if (pref.getBoolean(Const.isFlash)) {
            stopBlinking()
            torchToggle("off")
        }
        if (pref.getBoolean(Const.isVibrate)) {
            vibrationOFF()
        }
        mediaRecorder?.release()

        super.onDestroy()
    }
}
