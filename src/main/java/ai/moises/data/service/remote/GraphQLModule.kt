/*
 * Builds the app's single Apollo client and registers one adapter for both the JSON and JSONObject
 * custom scalars. The adapter delegates to Apollo's AnyAdapter, which works with plain maps, lists
 * and primitives. It converts to org.json objects when reading and back from them when writing.
 */
package ai.moises.data.service.remote

import ai.moises.R
import ai.moises.graphql.type.JSON
import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Singleton

/** The app's GraphQL client: its server comes from the `graphql_server_url` setting. */
@Module
@InstallIn(SingletonComponent::class)
object GraphQLModule {

    /**
     * Singleton, so every injected service shares one client and its connections.
     */
    @Provides
    @Singleton
    fun apolloClient(@ApplicationContext context: Context): ApolloClient =
        ApolloClient.Builder()
            .serverUrl(context.getString(R.string.graphql_server_url))
            .addCustomScalarAdapter(JSON.type, JSONObjectAdapter)
            .addCustomScalarAdapter(ai.moises.graphql.type.JSONObject.type, JSONObjectAdapter)
            .build()
}

/** Reads and writes the JSON and JSONObject scalars, any JSON object, as [JSONObject]. */
object JSONObjectAdapter : Adapter<JSONObject> {
    /**
     * Expects the scalar to be a JSON object. An array or a primitive fails the cast with
     * ClassCastException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONObject =
        JSONObject(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>)

    /**
     * plain never returns null for a JSONObject, since that branch always yields a map, so the !!
     * holds.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONObject) =
        AnyAdapter.toJson(writer, customScalarAdapters, plain(value)!!)

    /**
     * Turns org.json values into maps and lists, recursively, so AnyAdapter can write them. For
     * example, {"a":[1,null]} becomes a map of "a" to the list [1, null].
     */
    private fun plain(value: Any?): Any? = when (value) {
        is JSONObject -> value.keys().asSequence().associateWith { plain(value.opt(it)) }
        is JSONArray -> (0 until value.length()).map { plain(value.opt(it)) }
        // JSONObject.NULL is a sentinel object, not a Kotlin null, so it is mapped here and the
        // writer emits JSON null.
        JSONObject.NULL -> null
        else -> value
    }
}
