/*
 * Finds the first stored announcement that has a banner the user has not dismissed and turns it
 * into a FeatureAnnouncement. Image URLs are chosen for the device's screen density, and tag
 * colours come from the resource provider with fallback resource ids. invoke is the entry point,
 * and the other methods are helpers it calls. If anything throws, invoke returns null, which is
 * the same result as when there is no banner to show.
 */
package ai.moises.domain.interactor.featureannouncementinteractor

import ai.moises.data.model.FeatureAnnouncement
import ai.moises.data.model.RemoteAnnouncementBanner
import ai.moises.data.model.RemoteAnnouncementBanner.RemoteButtonConfig
import ai.moises.data.model.RemoteAnnouncementBanner.RemoteImages
import ai.moises.data.repository.featureannouncementrepository.FeatureAnnouncementRepository
import ai.moises.utils.devicedensityprovider.DeviceDensity

import devicedensityprovider.DeviceDensityProvider
import resourceprovider.ResourceProvider

class GetFeatureAnnouncementInteractor(
    private val deviceDensityProvider: DeviceDensityProvider,
    private val featureAnnouncementRepository: FeatureAnnouncementRepository,
    private val resourceProvider: ResourceProvider,
) {

    /**
     * Size1X and Size2X pick their own image, and every other density falls back to image3x.
     */
    fun getImageUrl(images: RemoteImages, currentDensity: DeviceDensity) = with(currentDensity){
        (when (this) {
            DeviceDensity.Size1X -> { images.image1x }
            DeviceDensity.Size2X -> { images.image2x  }
            else -> { images.image3x }
        }).takeIf { it.isNotEmpty() }.orEmpty()
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend operator fun invoke(): FeatureAnnouncement? = try {
        // The dismissed check suspends and runs in list order, so no banner after the first one
        // that passes is checked.
        featureAnnouncementRepository.getAnnouncements()?.firstOrNull {
            it.banner != null && !isDismissed(it.banner!!)
        }?.banner?.let { banner ->
            val density = deviceDensityProvider.getDensity()
            val buttonConfig = banner.buttonConfig?.let { buttonConfig -> toButtonConfig(buttonConfig) }
            val tag = toTag(banner)
            FeatureAnnouncement(
                banner.id,
                banner.blocking,
                banner.callToActionUrl,
                banner.title,
                banner.description,
                buttonConfig,
                banner.backgroundImages?.let { getImageUrl(it,density) }.orEmpty(),
                banner.foregroundImages?.let { getImageUrl(it,density) }.orEmpty(),
                tag
            )
        }
    } catch (e: Throwable) {
        // Any Throwable from the repository or from mapping ends up here as null, so callers
        // cannot tell a failure from there being no announcement.
        null
    }

    fun toButtonConfig(buttonConfig: RemoteButtonConfig) = FeatureAnnouncement.ButtonConfig(
        buttonConfig.text,
        buttonConfig.color
    )

    /**
     * A tag is made only when tagContent is non-null, and each colour gets its own fallback
     * resource id.
     */
    fun toTag(banner: RemoteAnnouncementBanner): FeatureAnnouncement.Tag? = banner.tagContent?.let {
        FeatureAnnouncement.Tag(
            it,
            resourceProvider.colorOrDefault(banner.tagBackgroundColor, 2131099732),
            resourceProvider.colorOrDefault(banner.tagTextColor, 2131099692)
        )
    }

    suspend fun isDismissed(banner: RemoteAnnouncementBanner) =
        featureAnnouncementRepository.isAnnouncementDismissed(banner.id)
}
