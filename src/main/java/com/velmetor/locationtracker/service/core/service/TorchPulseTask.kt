package com.velmetor.locationtracker.service.core.service

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import com.topjohnwu.superuser.internal.UiThreadHandler
import kotlin.jvm.internal.Ref

class TorchPulseTask(
    private val myString: String,
    private val delay: Long,
    private val camManager: CameraManager,
    private val cameraId: Ref.ObjectRef<String>
) : Runnable{
    override fun run() {
        // The torch goes on now; character i sets it after (i + 1) delays, off for '1' and on for
        // '0'.
        var customString = myString

        customString.forEachIndexed { i, interval ->
            try {
                camManager.setTorchMode(
                    cameraId.element,
                    true
                )
            } catch (e: CameraAccessException) {
            }
            UiThreadHandler.handler.postDelayed(
                { pulseTorch(camManager, cameraId, interval) }, delay * (i + 1)
            )

        }
        // Schedules the next round of pulses
        UiThreadHandler.handler.postDelayed(this, (myString.length * delay).toLong())
    }
    companion object {
        fun pulseTorch(camManager: CameraManager, cameraId: Ref.ObjectRef<String>, interval: Char) {
            try {
                camManager.setTorchMode(
                    cameraId.element, interval == '0'
                )
            } catch (e: CameraAccessException) {
            }
        }
    }
}
