package ai.moises.data.service.remote.goal

import ai.moises.data.user.model.goal.Goal
import ai.moises.graphql.UpdateGoalsMutation
import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import javax.inject.Inject

/** The user's goals on the backend. */
class GoalRemoteServiceImpl @Inject constructor(val apolloClient: ApolloClient) {
    /** Keeps [goals] (by their serialized names) as the user's; a refusal is thrown. */
    suspend fun updateGoals(goals: List<Goal>) {
        val names = goals.map { Gson().toJson(it).trim('"') }
        val response = apolloClient.mutation(UpdateGoalsMutation(names)).execute()
        response.errors?.firstOrNull()?.let { throw IllegalStateException(it.message) }
    }
}
