/*
 * A Runnable blinks the torch by a pattern string, lighting it at the start of each round and then
 * setting it once per character. It reposts itself on the shared UI handler every pattern.length
 * times delay, so it runs until that handler's callbacks are removed.
 */
package com.velmetor.locationtracker.service.core.service

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import com.topjohnwu.superuser.internal.UiThreadHandler
import kotlin.jvm.internal.Ref

class TorchPulseTask(
    private val pattern: String,
    private val delay: Long,
    private val camManager: CameraManager,
    private val cameraId: Ref.ObjectRef<String>
) : Runnable{
    /**
     * With "11" and delay 500, the torch turns on at 0, goes off at 500 and 1000, and the next
     * round turns it on again at 1000.
     */
    override fun run() {
        // The torch goes on now; character i sets it after (i + 1) delays, off for '1' and on for
        // '0'.
        pattern.forEachIndexed { i, state ->
            try {
                camManager.setTorchMode(
                    cameraId.element,
                    true
                )
            } catch (e: CameraAccessException) {
            }
            UiThreadHandler.handler.postDelayed(
                { pulseTorch(camManager, cameraId, state) }, delay * (i + 1)
            )

        }
        // Schedules the next round of pulses
        UiThreadHandler.handler.postDelayed(this, pattern.length * delay)
    }
    companion object {
        /**
         * '0' turns the torch on; any other character turns it off.
         */
        fun pulseTorch(camManager: CameraManager, cameraId: Ref.ObjectRef<String>, state: Char) {
            try {
                camManager.setTorchMode(
                    cameraId.element, state == '0'
                )
            } catch (e: CameraAccessException) {
            }
        }
    }
}
