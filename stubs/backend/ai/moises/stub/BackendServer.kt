/*
 * Stand-in for the app's GraphQL backend, which cannot be had here: a small HTTP server on this
 * machine that keeps real state (the accounts it was given) and answers the operations the built
 * jobs run. The app reaches it through the graphql_server_url setting. It has no sign-in of its own:
 * it answers for the account that is signed in (see signIn).
 */
package ai.moises.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress

class BackendServer(port: Int) {
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)
    private val accounts = mutableMapOf<String, JSONObject>()
    private val tasks = mutableMapOf<String, MutableMap<String, JSONObject>>()
    private val uploads = mutableMapOf<String, ByteArray>()
    private var signedIn: String? = null

    init {
        server.createContext("/graphql", ::handle)
        server.createContext("/upload/", ::receiveUpload)
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** Adds an account (as UserDetailsQuery gives a user: id, name, email...) and answers for it from now on. */
    @Synchronized
    fun signIn(account: JSONObject) {
        accounts[account.getString("id")] = account
        signedIn = account.getString("id")
    }

    /** Adds a processed task (its id and file name) to the signed-in account. */
    @Synchronized
    fun addTask(id: String, fileName: String) {
        val account = signedIn ?: throw IllegalStateException("Not signed in")
        tasks.getOrPut(account) { mutableMapOf() }[id] = JSONObject().put("__typename", "Task").put("id", id)
            .put("file", JSONObject().put("__typename", "File").put("name", fileName))
            .put("operations", JSONArray())
    }

    /** The signed-in account, as the backend holds it. */
    @Synchronized
    fun account(): JSONObject? = signedIn?.let(accounts::get)

    /** The signed-in account's tasks, as TaskQuery gives them. */
    @Synchronized
    fun tasks(): List<JSONObject> = tasks[signedIn]?.values?.toList().orEmpty()

    /** What was uploaded to the signed upload URL of [location] (an UploadFileMutation's tempLocation). */
    @Synchronized
    fun uploaded(location: String): ByteArray? = uploads[location]

    /** Keeps an upload only where UploadFileMutation gave a signed URL. */
    @Synchronized
    private fun store(location: String, bytes: ByteArray): Boolean = (location in uploads).also { if (it) uploads[location] = bytes }

    private fun receiveUpload(exchange: HttpExchange) {
        val bytes = exchange.requestBody.readBytes()
        val status = if (exchange.requestMethod == "PUT" && store(exchange.requestURI.path.removePrefix("/upload/"), bytes)) 200 else 403
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            val request = JSONObject(exchange.requestBody.readBytes().decodeToString())
            200 to answer(request.optString("operationName"), request.optJSONObject("variables") ?: JSONObject())
        } catch (e: Exception) {
            400 to JSONObject().put("errors", JSONArray().put(JSONObject().put("message", e.message ?: e.toString())))
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @Synchronized
    private fun answer(operation: String, variables: JSONObject): JSONObject {
        val account = signedIn?.let(accounts::get) ?: return graphQLError("Not signed in")
        return when (operation) {
            "UserDetailsQuery", "UserGoalsQuery", "UserInstrumentsQuery" -> JSONObject().put("data", JSONObject().put("user", account))
            // the account keeps the goals and instruments (instrumentId, skillLevel) it is given
            "UpdateGoalsMutation" -> JSONObject().put("data", JSONObject().put("updateUser", JSONObject().put("goals", account.put("goals", variables.getJSONArray("goals")).getJSONArray("goals"))))
            "UpdateInstrumentsSkillsMutation" -> JSONObject().put("data", JSONObject().put("updateUser",
                JSONObject().put("instruments", account.put("instruments", variables.getJSONArray("instrumentsSkills")).getJSONArray("instruments"))))
            "TaskQuery" -> tasks[signedIn]?.get(variables.getString("id"))
                ?.let { JSONObject().put("data", JSONObject().put("task", it)) }
                ?: graphQLError("Task not found")
            "TasksListQuery" -> tasks[signedIn]?.values.orEmpty().drop(variables.getInt("offset")).take(variables.getInt("limit"))
                .let { JSONObject().put("data", JSONObject().put("tasks", JSONArray(it))) }
            "UploadFileMutation" -> {
                // a signed URL on this server, to PUT the file to, once
                val location = "uploads/${uploads.size}"
                uploads[location] = ByteArray(0)
                val upload = JSONObject().put("signedUrl", "http://localhost:${server.address.port}/upload/$location")
                    .put("input", variables.getString("input")).put("tempLocation", location)
                    .put("name", variables.getString("input")).put("provider", variables.getString("type"))
                JSONObject().put("data", JSONObject().put("uploadFile", upload))
            }
            "CreateTaskMutation" -> {
                val file = variables.getJSONObject("file")
                val subscription = account.optJSONObject("subscription")
                val credits = subscription?.opt("availableCredits") as? Int
                when {
                    file.getString("provider") == "FILESYSTEM" && uploads[file.getString("tempLocation")]?.isNotEmpty() != true ->
                        graphQLError("File not uploaded")
                    credits != null && credits <= 0 && subscription.optBoolean("isPremium") != true -> graphQLError("No uploads left")
                    else -> {
                        credits?.let { subscription.put("availableCredits", it - 1) }
                        val id = "task-${tasks[signedIn]?.size ?: 0}"
                        addTask(id, file.getString("name"))
                        val task = tasks.getValue(signedIn!!).getValue(id)
                        task.getJSONObject("file").put("input", file.getString("tempLocation"))
                        // the operations asked for, queued
                        val operations = variables.getJSONArray("operations")
                        for (i in 0 until operations.length()) task.getJSONArray("operations").put(
                            JSONObject().put("__typename", "Operation").put("id", "$id-$i").put("name", operations.getJSONObject(i).getString("name"))
                                .put("status", JSONObject.NULL).put("result", JSONObject.NULL).put("createdAt", JSONObject.NULL).put("params", JSONObject.NULL)
                        )
                        JSONObject().put("data", JSONObject().put("createTask", id))
                    }
                }
            }
            else -> graphQLError("Unknown operation $operation")
        }
    }

    private fun graphQLError(message: String) =
        JSONObject().put("data", JSONObject.NULL).put("errors", JSONArray().put(JSONObject().put("message", message)))
}
