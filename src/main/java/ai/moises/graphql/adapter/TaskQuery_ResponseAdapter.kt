/*
 * Converts the TaskQuery response between JSON and TaskQuery.Data, whose task field holds a
 * __typename plus the fields of a shared task fragment. Data hands the task object to the Task
 * adapter through obj(true), which buffers the object so it can be read twice. Task first scans
 * the object for __typename, then rewinds the reader and lets
 * TaskFragmentImpl_ResponseAdapter.TaskFragment parse the same object for the fragment fields.
 * Writing follows the same order: __typename first, then the fragment's fields inside the same
 * object.
 */
package ai.moises.graphql.adapter

import ai.moises.graphql.TaskQuery
import ai.moises.graphql.fragment.TaskFragmentImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaskQuery_ResponseAdapter {
  object Data : Adapter<TaskQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("task")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskQuery.Data {
      var task: TaskQuery.Task? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the task object; without buffering, the rewind inside Task.fromJson
          // could not re-read it.
          0 -> task = Task.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaskQuery.Data(
        task = task!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TaskQuery.Data
    ) {
      writer.name("task")
      Task.obj(true).toJson(writer, customScalarAdapters, value.task)
    }
  }

  object Task : Adapter<TaskQuery.Task> {
    /**
     * Only __typename is selected here; every fragment field is left to the fragment adapter on
     * the second pass.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaskQuery.Task {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without __typename fails here with IllegalStateException before the fragment is
      // parsed.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // After rewind the fragment adapter starts again at the beginning of the buffered object, so
      // it reads its own keys from the same data.
      val taskFragment = TaskFragmentImpl_ResponseAdapter.TaskFragment.fromJson(reader, customScalarAdapters)

      return TaskQuery.Task(
        __typename = typename,
        taskFragment = taskFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TaskQuery.Task
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // There is no begin or end object call here, because the fragment's fields go into the same
      // object that obj(true) opened around __typename.
      TaskFragmentImpl_ResponseAdapter.TaskFragment.toJson(writer, customScalarAdapters, value.taskFragment)
    }
  }
}
