/*
 * Names the two camera directions and maps each to its Camera2 CameraMetadata lens-facing
 * constant, through an extension visible only inside this module.
 */
package ai.moises.player.videorecorder.camera2.engine

import android.hardware.camera2.CameraMetadata

enum class CameraLensFacing {
    Back,
    Front;

    companion object {
        internal fun CameraLensFacing.toLensFacingValue(): Int {
            return when (this) {
                CameraLensFacing.Back -> CameraMetadata.LENS_FACING_BACK
                CameraLensFacing.Front -> CameraMetadata.LENS_FACING_FRONT
            }
        }
    }
}
