/*
 * Fetches the user's instrument skills by GraphQL query, always from the network rather than the
 * normalized cache, and maps the returned user into instrument skills.
 */
package ai.moises.data.service.remote.instrumentskill

import ai.moises.data.datamapper.InstrumentSkillMapper
import ai.moises.data.model.InstrumentSkill
import ai.moises.graphql.UserInstrumentsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

internal suspend fun InstrumentSkillRemoteServiceImpl.getAllInstrumentsSkills(): List<InstrumentSkill>? {
    val response = apolloClient
        .query(UserInstrumentsQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .execute()

    // Null when the response has no data or no user.
    return response.data?.user?.let {
        InstrumentSkillMapper.map(
            it
        )
    }
}
