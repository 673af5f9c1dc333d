/*
 * Sends the whole instrument skill list in one GraphQL mutation after mapping it to input types,
 * and turns GraphQL errors into an exception.
 */
package ai.moises.data.service.remote.instrumentskill

import ai.moises.data.datamapper.InstrumentSkillInputMapper
import ai.moises.data.model.InstrumentSkill
import ai.moises.exception.UpdateInstrumentsSkillErrorException
import ai.moises.graphql.UpdateInstrumentsSkillsMutation

internal suspend fun InstrumentSkillRemoteServiceImpl.updateAllInstrumentsSkills(
    instrumentsSkills: List<InstrumentSkill>
) {
    val response = apolloClient.mutation(UpdateInstrumentsSkillsMutation(
        InstrumentSkillInputMapper.map(instrumentsSkills))
    ).execute()

    // Only the first error's message goes into the thrown exception.
    if (response.errors != null)
        throw UpdateInstrumentsSkillErrorException(response.errors!!.first().message)
}
