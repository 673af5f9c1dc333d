package ai.moises.graphql.adapter

import ai.moises.graphql.UserGoalsQuery
import eb.a_2
import eb.b_2
import eb.q_2
import ib.e_2
import ib.f_2

/**
 * Reads and writes the user's id and goals. Only id is required.
 */
public object UserGoalsQuery_ResponseAdapter {
  public object Data : a_2<UserGoalsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserGoalsQuery.Data {
      var _user: UserGoalsQuery.User? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _user = b_2.b(b_2.d(User, false, 1)).b(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserGoalsQuery.Data(
        user = _user
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserGoalsQuery.Data,
    ) {
      writer.R0("user")
      b_2.b(b_2.d(User, false, 1)).a(writer, customScalarAdapters, value.user)
    }
  }

  public object User : a_2<UserGoalsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "goals")

    override fun b(reader: e_2, customScalarAdapters: q_2):
        UserGoalsQuery.User {
      var _id: String? = null
      var _goals: List<String?>? = null

      while (true) {
        when (reader.u0(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.b(reader, customScalarAdapters)
          // The declared type List<String?>? allows both an absent list and null entries inside
          // it. Callers must handle both.
          1 -> _goals = b_2.b(b_2.a(b_2.i)).b(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // _id!! throws NullPointerException when "id" is missing. A missing goals key only leaves
      // goals null.
      return UserGoalsQuery.User(
        id = _id!!,
        goals = _goals
      )
    }

    override fun a(
      writer: f_2,
      customScalarAdapters: q_2,
      `value`: UserGoalsQuery.User,
    ) {
      writer.R0("id")
      b_2.a.a(writer, customScalarAdapters, value.id)
      writer.R0("goals")
      b_2.b(b_2.a(b_2.i)).a(writer, customScalarAdapters,
          value.goals)
    }
  }
}
