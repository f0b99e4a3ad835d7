/*
 * Wraps one torch call in a Runnable so it can be posted or scheduled. run dispatches on selector
 * and passes the camera manager, the shared torch reference and the state character through
 * unchanged.
 */
package com.velmetor.locationtracker.activity

import android.hardware.camera2.CameraManager
import com.velmetor.locationtracker.service.core.service.ClapDetectionService
import kotlin.jvm.internal.Ref

// Selector 0 runs the torch toggle of FlashClapActivity, any other value the one of ClapDetectionService
class TorchToggleTask(
    val cameraManager: CameraManager,
    val torchRef: Ref.ObjectRef<Session?>,
    val state: Char,
    val selector: Int
) : Runnable {
    /**
     * Takes no input of its own, so each instance replays one fixed call.
     */
    override fun run() {
        when (selector) {
            0 -> FlashClapActivity.torchToggle1.toggleTorch(cameraManager, torchRef, state)
            else -> ClapDetectionService.torchToggle1.pulseTorch(
                cameraManager,
                torchRef,
                state
            )
        }
    }
}
