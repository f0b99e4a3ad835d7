package com.velmetor.locationtracker.service.core.service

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
        // For each character the torch goes on now and is set off after delay, or stays on if the
        // character is '0'.
        var customString = myString

        customString.iterator().forEach { interval ->
            camManager.setTorchMode(
                cameraId.element,
                true
            )
            UiThreadHandler.handler.postDelayed(
                { pulseTorch(camManager, cameraId, interval) }, delay
            )

        }
        // Schedules the next round of pulses
        UiThreadHandler.handler.postDelayed(this, (myString.length * delay).toLong())
    }
    companion object {
        fun pulseTorch(camManager: CameraManager, cameraId: Ref.ObjectRef<String>, interval: Char) {
            camManager.setTorchMode(
                cameraId.element, interval == '0'
            )
        }
    }
}
