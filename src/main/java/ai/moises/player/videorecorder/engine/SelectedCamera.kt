/*
 * Lists the selectable cameras and maps each to its CameraLensFacing. The exhaustive when makes
 * any new constant fail compilation until it is mapped.
 */
package ai.moises.player.videorecorder.engine

import ai.moises.player.videorecorder.camera2.engine.CameraLensFacing

enum class SelectedCamera {
    FrontCamera,
    BackCamera;

    companion object {
        fun SelectedCamera.toLensFacing(): CameraLensFacing =
            when (this) {
                SelectedCamera.FrontCamera -> CameraLensFacing.Front
                SelectedCamera.BackCamera -> CameraLensFacing.Back
            }
    }
}
