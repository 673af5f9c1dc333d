package ai.moises.data.model.featureconfig

/**
 * A sealed class representing the configuration of an app feature.
 *
 * This class holds the key of the feature config and a default value, associating them with a specific type.
 *
 * @param T the type of the feature config.
 * @property key the feature config key representing the key of the feature config.
 * @property defaultValue the default value of the feature config.
 * @property convertClass the class of the feature config value.
 */
sealed class AppFeatureConfig<T : Any>(
    name: String,
    val defaultValue: T,
    private val convertClass: Class<T>
) {

    val key: FeatureConfig.Key<T> = FeatureConfig.Key(convertClass, name)

    /**
     * A feature config representing the app wide feature to allow setlist export in guest mode:
     * t.set("allowSetlistGuestExportOnMobile", false)
     */
    data object AllowSetlistGuestExport : AppFeatureConfig<Boolean>(
        name = "allowSetlistGuestExportOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature to allow recording without credits:
     * t.set("allowRecordingWithoutCreditsOnMobile", false)
     */
    data object AllowRecordingWithoutCredits : AppFeatureConfig<Boolean>(
        name = "allowRecordingWithoutCreditsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the add and record buttons of the new library header:
     * t.set("new_library_header_add_record_buttons", false)
     */
    data object NewLibraryHeaderAddRecordButtons : AppFeatureConfig<Boolean>(
        name = "new_library_header_add_record_buttons",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the change separation button.
     */
    data object ChangeSeparationButton : AppFeatureConfig<String>(
        name = "change_separation_button",
        defaultValue = "current",
        convertClass = String::class.java
    )


    /**
     * A feature config representing the control test killer flag.
     *
     * t.set("androidControlTestKillerFlag", false)
     */
    data object ControlTestKillerFlag : AppFeatureConfig<Boolean>(
        name = "androidControlTestKillerFlag",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the control test flag for remote config.
     *
     * t.set("androidControlTestRemoteConfig", false)
     */
    data object ControlTestRemoteConfig : AppFeatureConfig<Boolean>(
        name = "androidControlTestRemoteConfig",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing whether to display a day 1 discount offer.
     */
    data object Day1Offer : AppFeatureConfig<Boolean>(
        name = "day1OfferOnAndroid",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the available time for the day 1 discount offer.
     */
    data object Day1DiscountOfferAvailableTime : AppFeatureConfig<String>(
        name = "day1DiscountOfferAvilableTimeOnAndroid",
        defaultValue = "24:00:00",
        convertClass = String::class.java
    )

    /**
     * A feature config for select the offer id for discount offer for day 1 users.
     */
    data object Day1DiscountOfferId : AppFeatureConfig<String>(
        name = "day1OfferDiscountRemoteConfigOnAndroid",
        defaultValue = "",
        convertClass = String::class.java
    )

    /**
     * A feature config representing the recording separation model.
     */
    data object RecordingSeparationModelOnMobile : AppFeatureConfig<String>(
        name = "recordingSeparationModelOnMobile",
        defaultValue = "",
        convertClass = String::class.java
    )

    /**
     * A feature config representing the the feature to upgrade lyrics on mobile.
     */
    data object LyricsUpgradability : AppFeatureConfig<Boolean>(
        name = "lyricsUpgradabilityOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the song sections upgradability.
     */
    data object SongSectionsUpgradability : AppFeatureConfig<Boolean>(
        name = "songSectionsUpgradabilityOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the song sections.
     */
    data object SongSections : AppFeatureConfig<Boolean>(
        name = "songSectionsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the edit song sections.
     */
    data object EditSections : AppFeatureConfig<Boolean>(
        name = "editSongSectionsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the premium trial id.
     */
    data object TrialId : AppFeatureConfig<String>(
        name = "androidPremiumTrialRemoteConfig",
        defaultValue = "premium",
        convertClass = String::class.java
    )

    /**
     * A feature config representing the price id of the price test.
     */
    data object PriceId : AppFeatureConfig<String>(
        name = "priceTestRemoteConfigOnMobile",
        defaultValue = "premium",
        convertClass = String::class.java
    )

    /**
     * A feature config representing the trial.
     */
    data object Trial : AppFeatureConfig<Boolean>(
        name = "trialOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the time limit paywalls.
     */
    data object TimeLimitPaywall : AppFeatureConfig<Boolean>(
        name = "timeLimitPaywallsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the new paywalls.
     */
    data object NewPaywallsOnMobile : AppFeatureConfig<Boolean>(
        name = "newPaywallsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of uploading recordings on mobile.
     */
    data object UploadRecordingOnMobile : AppFeatureConfig<Boolean>(
        name = "uploadRecordingOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the rudder stack lifeCycle events.
     *
     * t.set("rudderStackLifeCycleEventsOnMobile", false)
     */
    data object RudderStackLifeCycleEvents : AppFeatureConfig<Boolean>(
        name = "rudderStackLifeCycleEventsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the navigate to player test assignment remote config.
     *
     * t.set("navigateToPlayerTestAssignmentRemoteConfigOnMobile", false)
     */
    data object NavigateToPlayerTestAssignmentRemoteConfigOnMobile : AppFeatureConfig<Boolean>(
        name = "navigateToPlayerTestAssignmentRemoteConfigOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of the price test for mobile users:
     * t.set("priceTestOnMobile", false)
     */
    data object PriceTest : AppFeatureConfig<Boolean>(
        name = "priceTestOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of downloader manager for mobile users:
     * t.set("androidDownloadManager", false)
     */
    data object DownloadManager : AppFeatureConfig<Boolean>(
        name = "androidDownloadManager",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the the app wide feature of dialogue transcription on mobile.
     */
    data object DialogueTranscriptionOnMobile : AppFeatureConfig<Boolean>(
        name = "dialogueTranscriptionOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of internal notifications on mobile:
     * t.set("internalNotificationsOnMobile", false)
     */
    data object InternalAppNotification : AppFeatureConfig<Boolean>(
        name = "internalNotificationsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of JoinSetlist on mobile:
     * t.set("joinSharedSetlistOnMobile", false)
     */
    data object JoinSetlist : AppFeatureConfig<Boolean>(
        name = "joinSharedSetlistOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of ShareSetlist on mobile:
     * t.set("shareSetlistOnMobile", false)
     */
    data object ShareSetlistOnMobile : AppFeatureConfig<Boolean>(
        name = "shareSetlistOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of SetlistMemberManagement on mobile:
     * t.set("setlistMemberManagementOnMobile", false)
     */
    data object SetlistMemberManagementOnMobile : AppFeatureConfig<Boolean>(
        name = "setlistMemberManagementOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of pro custom upload on mobile:
     * t.set("proCustomUploadOnAndroid", false)
     */
    data object ProCustomUploadOnAndroid : AppFeatureConfig<Boolean>(
        name = "proCustomUploadOnAndroid",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of specialized models on mobile:
     * t.set("specializedModelsOnMobile", false)
     */
    data object SpecializedModelsOnMobile : AppFeatureConfig<Boolean>(
        name = "specializedModelsOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature of collaboration notification request on mobile:
     * t.set("collaborationNotificationRequestOnMobile", false)
     */
    data object CollaborationNotificationRequestOnMobile : AppFeatureConfig<Boolean>(
        name = "collaborationNotificationRequestOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature that returns config for collaboration notification request on mobile.
     */
    data object CollaborationNotificationRequestRemoteConfigOnMobile :
        AppFeatureConfig<CollaborationNotificationRequestConfig>(
            name = "collaborationNotificationRequestRemoteConfigOnMobile",
            defaultValue = CollaborationNotificationRequestConfig(),
            convertClass = CollaborationNotificationRequestConfig::class.java
        )

    /**
     * A feature config representing the app wide feature of jam session launching banner on mobile:
     *   t.set("jamSessionLaunchBannerOnMobile", false)
     */
    data object JamSessionLaunchBanner : AppFeatureConfig<Boolean>(
        name = "jamSessionLaunchBannerOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the offer mode on mobile:
     * t.set("offerModeOnMobile", false)
     */
    data object OfferModeOnMobile : AppFeatureConfig<Boolean>(
        name = "offerModeOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the chords menu new style on mobile:
     * t.set("newChordsMenuOnMobile", false)
     */
    data object NewChordsMenu : AppFeatureConfig<Boolean>(
        name = "newChordsMenuOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the Library Filter new style on mobile:
     * t.set("libraryFilterOnAndroid", false)
     */
    data object LibraryFilter : AppFeatureConfig<Boolean>(
        name = "libraryFilterOnAndroid",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the app wide feature marking uploads as temporarily unavailable on mobile:
     * t.set("uploadsTemporarilyUnavailableOnMobile", false)
     */
    data object UploadTemporaryUnavailable : AppFeatureConfig<Boolean>(
        name = "uploadsTemporarilyUnavailableOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )


    /**
     * A feature config for selecting the chords ux on mobile:
     * t.set("newChordsUxOnMobile", false)
     */
    data object NewChordsUx : AppFeatureConfig<Boolean>(
        name = "newChordsUxOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the backend integration on mobile:
     * t.set("mobileBackendIntegrationUpgradability", false)
     */
    data object UpgradabilityBackendIntegration : AppFeatureConfig<Boolean>(
        name = "mobileBackendIntegrationUpgradability",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the upgradability on mobile:
     * t.set("upgradabilityOnMobile", false)
     */
    data object Upgradability : AppFeatureConfig<Boolean>(
        name = "upgradabilityOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for handling the plan features view:
     * t.set("planFeaturesConfigOnMobile", false)
     */
    data object PlanFeaturesConfigOnMobile : AppFeatureConfig<Boolean>(
        name = "planFeaturesConfigOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the onboarding skills and goals A/B test.
     * t.set("onboarding_skills_and_goals", false)
     */
    data object OnboardingSillsAndGoalsABTest : AppFeatureConfig<Boolean>(
        name = "onboarding_skills_and_goals",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting mixer life cycle management.
     * t.set("androidMixerLifeCycleManagement", false)
     */
    data object MixerManagement : AppFeatureConfig<Boolean>(
        name = "androidMixerLifeCycleManagement",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the capo mode.
     * t.set("capoModeOnMobile", false)
     */
    data object CapoModeOnMobile : AppFeatureConfig<Boolean>(
        name = "capoModeOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the chords bass.
     * t.set("chordsBassOnMobile", false)
     */
    data object ChordsBass : AppFeatureConfig<Boolean>(
        name = "chordsBassOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config for selecting the developer mode.
     * t.set("developerModeOnMobile", false)
     */
    data object DeveloperMode : AppFeatureConfig<Boolean>(
        name = "developerModeOnMobile",
        defaultValue = false,
        convertClass = Boolean::class.java
    )

    /**
     * A feature config representing the slower processing time flag. t.set("slowerProcessingTime",
     * false) Unlike most entries here, the name has no OnMobile or Android suffix, so the key is
     * exactly "slowerProcessingTime". Its default value is false, matching the other Boolean flags
     * in this class.
     */
    data object SlowerProcessingTime : AppFeatureConfig<Boolean>(
        name = "slowerProcessingTime",
        defaultValue = false,
        convertClass = Boolean::class.java
    )
}
