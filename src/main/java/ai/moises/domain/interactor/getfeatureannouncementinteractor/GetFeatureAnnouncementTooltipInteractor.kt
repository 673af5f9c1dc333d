/*
 * Finds the first feature announcement whose tooltip has a non-empty description and turns it into
 * an AnnouncementTooltip, resolving its colors through the resource provider. Any exception from
 * the repository or from color resolution yields null instead of propagating.
 */
package ai.moises.domain.interactor.getfeatureannouncementinteractor

import resource.ResourceProvider
import announcement.AnnouncementTooltip
import ai.moises.data.repository.featureannouncementrepository.FeatureAnnouncementRepository

class GetFeatureAnnouncementTooltipInteractor(
    @JvmField val featureAnnouncementRepository: FeatureAnnouncementRepository,
    @JvmField val resourceProvider: ResourceProvider,
) {
    suspend operator fun invoke(): AnnouncementTooltip? {
        // runCatching is inline, so the return null statements below leave invoke directly.
        return runCatching {
            val announcements = featureAnnouncementRepository.getAnnouncements()

            // First announcement whose tooltip has a non-empty description
            val announcement = announcements?.firstOrNull {
                // The == true check counts a missing tooltip or description as no match.
                it.tooltip
                    ?.description
                    ?.isNotEmpty() == true
            }
                ?: return null
            // Cannot be null after the filter above; the elvis only narrows the type.
            val tooltipData = announcement.tooltip ?: return null

            // The arguments are positional, and a null subtitle becomes an empty string.
            AnnouncementTooltip(
                announcement.id,
                tooltipData.title,
                tooltipData.description,
                tooltipData.highlightedText,
                tooltipData.subtitle ?: "",
                // Colors fall back to the given color resources
                resourceProvider.getColor(
                    tooltipData.backgroundColor,
                    2131099732,
                ),
                resourceProvider.getColor(
                    tooltipData.foregroundColor,
                    2131099692,
                ),
            )
        }.getOrNull()
    }
}
