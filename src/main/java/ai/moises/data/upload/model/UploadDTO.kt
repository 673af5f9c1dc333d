/*
 * Models one upload: its name, worker UUID, progress, status, optional error type, playlist, media
 * source and cover path, together with its UploadRequestDTO. The data class does no conversion
 * itself. Instead, each of its three nested enums pairs an instance method that maps to the
 * UploadEntity enum with a companion fromUploadEntity that maps back. Both directions map
 * constants by name, so a round trip returns the same constant.
 */
package ai.moises.data.upload.model

import ai.moises.data.database.api.upload.UploadEntity
import java.util.UUID

/**
 * Represents the current upload state.
 */
data class UploadDTO(
    val id: Long = 0L,
    val name: String,
    val workerId: UUID? = null,
    val progress: Int = 0,
    val status: Status = Status.Idle,
    val errorType: ErrorType? = null,
    val playlistId: String? = null,
    val mediaSource: MediaSource,
    val coverFilePath: String? = null,

    val request: UploadRequestDTO,

    ) {
    /**
     * Idle is the default status for a new UploadDTO, and the five constants correspond one to one
     * with UploadEntity.Status.
     */
    enum class Status {
        Idle, Started, Running, Success, Failed;

        /**
         * The when is used as an expression and has no else branch. Adding a constant to this enum
         * therefore fails compilation until it is mapped here.
         */
        fun toUploadEntityStatus(): UploadEntity.Status {
            return when (this) {
                Idle -> UploadEntity.Status.Idle
                Started -> UploadEntity.Status.Started
                Running -> UploadEntity.Status.Running
                Success -> UploadEntity.Status.Success
                Failed -> UploadEntity.Status.Failed
            }
        }

        companion object {
            /**
             * Also exhaustive with no else branch, so a new UploadEntity.Status constant must be
             * given a counterpart here before the code compiles.
             */
            fun fromUploadEntity(status: UploadEntity.Status): Status {
                return when (status) {
                    UploadEntity.Status.Idle -> Idle
                    UploadEntity.Status.Started -> Started
                    UploadEntity.Status.Running -> Running
                    UploadEntity.Status.Success -> Success
                    UploadEntity.Status.Failed -> Failed
                }
            }
        }
    }

    enum class MediaSource {
        File, URL, Record;

        /**
         * For example, URL.toUploadEntityMediaSource() returns UploadEntity.MediaSource.URL, and
         * passing that value to fromUploadEntity returns URL again.
         */
        fun toUploadEntityMediaSource(): UploadEntity.MediaSource {
            return when (this) {
                File -> UploadEntity.MediaSource.File
                URL -> UploadEntity.MediaSource.URL
                Record -> UploadEntity.MediaSource.Record
            }
        }

        companion object {
            fun fromUploadEntity(mediaSource: UploadEntity.MediaSource): MediaSource {
                return when (mediaSource) {
                    UploadEntity.MediaSource.File -> File
                    UploadEntity.MediaSource.URL -> URL
                    UploadEntity.MediaSource.Record -> Record
                }
            }
        }
    }

    /**
     * The errorType field on UploadDTO defaults to null, so an upload carries one of these
     * constants, Unknown included, only when one is set explicitly.
     */
    enum class ErrorType {
        Connection,
        Authorization,
        OutOfCredits,
        Unknown;

        fun toUploadEntityErrorType(): UploadEntity.ErrorType {
            return when (this) {
                Connection -> UploadEntity.ErrorType.Connection
                Authorization -> UploadEntity.ErrorType.Authorization
                OutOfCredits -> UploadEntity.ErrorType.OutOfCredits
                Unknown -> UploadEntity.ErrorType.Unknown
            }
        }

        companion object {
            /**
             * Takes a non-null entity value, so a caller holding a nullable entity error type must
             * handle null before calling.
             */
            fun fromUploadEntity(errorType: UploadEntity.ErrorType): ErrorType {
                return when (errorType) {
                    UploadEntity.ErrorType.Connection -> Connection
                    UploadEntity.ErrorType.Authorization -> Authorization
                    UploadEntity.ErrorType.OutOfCredits -> OutOfCredits
                    UploadEntity.ErrorType.Unknown -> Unknown
                }
            }
        }
    }
}
