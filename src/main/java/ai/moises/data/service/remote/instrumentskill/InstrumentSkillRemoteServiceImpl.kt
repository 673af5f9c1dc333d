package ai.moises.data.service.remote.instrumentskill

import com.apollographql.apollo3.ApolloClient
import javax.inject.Inject

/** The user's instrument skills on the backend (UserInstrumentsQuery, UpdateInstrumentsSkillsMutation). */
class InstrumentSkillRemoteServiceImpl @Inject constructor(val apolloClient: ApolloClient)
