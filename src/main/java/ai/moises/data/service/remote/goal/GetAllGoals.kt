/*
 * Fetches the user's goals by GraphQL query, always from the network rather than the normalized
 * cache, and maps the returned user to goals.
 */
package ai.moises.data.service.remote.goal

import ai.moises.data.datamapper.GoalMapper
import ai.moises.data.user.model.goal.Goal
import ai.moises.graphql.UserGoalsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

internal suspend fun GoalRemoteServiceImpl.getAllGoals(): List<Goal>? {
    val response = apolloClient
        .query(UserGoalsQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .execute()

    // Null when the response carries no data or no user, so GraphQL errors surface as null.
    return response.data?.user?.let {
        GoalMapper.map(
            it
        )
    }
}
