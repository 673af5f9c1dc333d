package ai.moises.graphql.selections

import ai.moises.graphql.type.EmailAddress
import ai.moises.graphql.type.JSON
import ai.moises.graphql.type.User
import ai.moises.graphql.type.UserPref
import ai.moises.graphql.type.UserPrefComm
import ai.moises.graphql.type.UserPrefCommActivity
import ai.moises.graphql.type.UserPrefCommUpdates
import ai.moises.graphql.type.UserSubscription
import ai.moises.graphql.type.UserSubscriptionDetails

import eb.h_2
import eb.j_2
import eb.n_2

import tm.s_2

import wg.b_2

/**
 * Compiled field selections of the user details query, from the nested objects up to [root].
 */
public object UserDetailsQuerySelections {
  /**
   * Must stay above subscription: object properties initialize top to bottom, so a list declared
   * later would still be null when referenced.
   */
  private val details: List<n_2> = b_2.F(
      h_2("providerGateway", j_2.a, null, s_2.h, s_2.h, s_2.h)
  )

  private val subscription: List<n_2> = b_2.G(
      h_2("isPremium", j_2.c, null, s_2.h, s_2.h, s_2.h),
      h_2("availableCredits", j_2.b, null, s_2.h, s_2.h, s_2.h),
      h_2("currentMonthlyUsage", j_2.b, null, s_2.h, s_2.h, s_2.h),
      h_2("details", UserSubscriptionDetails.type, null, s_2.h, s_2.h, details)
  )

  /**
   * Same two entries as updates, but a separate list, so each parent holds its own.
   */
  private val activity: List<n_2> = b_2.G(
      h_2("push", j_2.c, null, s_2.h, s_2.h, s_2.h),
      h_2("email", j_2.c, null, s_2.h, s_2.h, s_2.h)
  )

  private val updates: List<n_2> = b_2.G(
      h_2("push", j_2.c, null, s_2.h, s_2.h, s_2.h),
      h_2("email", j_2.c, null, s_2.h, s_2.h, s_2.h)
  )

  private val communication: List<n_2> = b_2.G(
      h_2("activity", UserPrefCommActivity.type, null, s_2.h, s_2.h, activity),
      h_2("updates", UserPrefCommUpdates.type, null, s_2.h, s_2.h, updates)
  )

  private val preferences: List<n_2> = b_2.F(
      h_2("communication", UserPrefComm.type, null, s_2.h, s_2.h, communication)
  )

  /**
   * Scalar entries pass s_2.h last, while object entries pass their nested list there.
   */
  private val user: List<n_2> = b_2.G(
      h_2("id", j_2.b(j_2.d), null, s_2.h, s_2.h, s_2.h),
      h_2("name", j_2.a, null, s_2.h, s_2.h, s_2.h),
      h_2("email", EmailAddress.type, null, s_2.h, s_2.h, s_2.h),
      h_2("emailVerified", j_2.c, null, s_2.h, s_2.h, s_2.h),
      h_2("profilePictureUrl", j_2.a, null, s_2.h, s_2.h, s_2.h),
      h_2("subscription", UserSubscription.type, null, s_2.h, s_2.h, subscription),
      h_2("preferences", UserPref.type, null, s_2.h, s_2.h, preferences),
      h_2("featureFlags", JSON.type, null, s_2.h, s_2.h, s_2.h)
  )

  /**
   * The only public list here; every other list is reached through it.
   */
  public val root: List<n_2> = b_2.F(
      h_2("user", User.type, null, s_2.h, s_2.h, user)
  )
}
