package services

import com.google.firebase.messaging.FirebaseMessagingService

/** The base of the app's push-message service (Firebase Cloud Messaging). */
abstract class BaseMessagingService : FirebaseMessagingService()
