/*
 * Holds one delivery event for a device as a Gson payload, with each field serialized under its
 * snake_case key.
 */
package ai.moises.data.model

import com.google.gson.annotations.SerializedName

data class CustomerIOEventSubmission(
  @SerializedName("delivery_id")
  private val deliveryId: String,
  @SerializedName("event")
  private val event: EventType,
  @SerializedName("device_id")
  private val deviceId: String,
  // Seconds since the epoch at the moment the submission is created
  @SerializedName("timestamp")
  private val timestamp: Long = System.currentTimeMillis() / 1000
) {

  /**
   * Gson writes each constant by its SerializedName value, so OPENED is written as "opened".
   */
  enum class EventType {

    @SerializedName("opened")
    OPENED,
    @SerializedName("delivered")
    DELIVERED,
    @SerializedName("converted")
    CONVERTED
  }
}
