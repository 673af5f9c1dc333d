package ai.moises.data.model

import kq.b_2

/**
 * Each instance takes its timestamp when constructed; copy() keeps the original value rather than
 * taking a new one.
 */
data class CustomerIOEventSubmission(
  @b_2("delivery_id")
  private val deliveryId: String,
  @b_2("event")
  private val event: EventType,
  @b_2("device_id")
  private val deviceId: String,
  // Seconds since the epoch at the moment the submission is created
  @b_2("timestamp")
  private val timestamp: Long = System.currentTimeMillis() / 1000
) {

  enum class EventType {

    @b_2("opened")
    OPENED,
    @b_2("delivered")
    DELIVERED,
    @b_2("converted")
    CONVERTED
  }
}
