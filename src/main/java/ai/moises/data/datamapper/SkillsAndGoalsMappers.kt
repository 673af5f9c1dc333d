package ai.moises.data.datamapper

import ai.moises.data.model.InstrumentSkill
import ai.moises.data.user.model.goal.Goal
import ai.moises.graphql.UserGoalsQuery
import ai.moises.graphql.UserInstrumentsQuery
import ai.moises.graphql.type.UserInstrumentsInput
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson

/** The backend's goal names (each goal's serialized name) as goals; unknown names are left out. */
object GoalMapper {
    fun map(user: UserGoalsQuery.User): List<Goal> =
        user.goals.orEmpty().filterNotNull().mapNotNull { Gson().fromJson(Gson().toJson(it), Goal::class.java) }
}

/** The backend's instruments (id = tag, skill level = value) as instrument skills; unknown ones are left out. */
object InstrumentSkillMapper {
    fun map(user: UserInstrumentsQuery.User): List<InstrumentSkill> = user.instruments.orEmpty().filterNotNull().mapNotNull { instrument ->
        InstrumentSkill.Instrument.entries.firstOrNull { it.tag == instrument.instrumentId }
            ?.let { InstrumentSkill(it, InstrumentSkill.Skill.entries.firstOrNull { skill -> skill.value == instrument.skillLevel }) }
    }
}

object InstrumentSkillInputMapper {
    fun map(instrumentsSkills: List<InstrumentSkill>): List<UserInstrumentsInput> = instrumentsSkills.map {
        UserInstrumentsInput(skillLevel = Optional.present(it.skill?.value), instrumentId = Optional.present(it.instrument.tag))
    }
}
