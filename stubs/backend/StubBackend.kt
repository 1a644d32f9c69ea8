// Stand-in for the app's backend (jobs-backend, platform and courses hosts): a small JDK HttpServer
// on the loopback address serving every endpoint the api/ interfaces declare, from the JSON files in
// backend/data on the class path, and keeping what the app writes in memory.
// Settings: -Dbackend.port=N (0 or unset = any free port). start() sets -Dapp.baseUrl to the
// server's address; the Retrofit adapter (f4.g_2) points the app's three base URLs at it.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves the app's HTTP API from memory. start() binds a JDK HttpServer on the loopback address,
 * and each request passes through serve() and answer(), which check the authorization header,
 * match the path against routes and write the chosen handler's Reply as JSON. Handlers read JSON
 * files from the class path through data(), which parses a fresh copy on each call. They keep what
 * the app posts in writes through record(), so later reads such as saved jobs, applications and
 * profiles reflect earlier writes. reset() returns users, usernames, writes and the test hooks
 * (dataOverrides, markPaid, dynamicHomeAfterProfile) to the shipped state.
 */
object StubBackend {
    /** One request as a handler sees it. */
    class Call(val method: String, val path: List<String>, val params: Map<String, String>,
               val query: Map<String, String>, val body: String, val contentType: String) {
        /**
         * A body that is not a JSON object, such as form data or an empty body, gives an empty
         * object instead of throwing, so handlers can read fields and get null.
         */
        fun json(): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { JsonObject() }
        /**
         * A path parameter wins over a query parameter of the same name. A missing name gives "",
         * which is why callers can test isEmpty() or chain toIntOrNull() with a default.
         */
        operator fun get(name: String): String = params[name] ?: query[name] ?: ""
    }

    /**
     * An empty body is sent with no content at all (see answer), which is how the bare 200 replies
     * below are answered.
     */
    class Reply(val status: Int, val body: String)

    /**
     * Pattern segments are compared one by one; a segment written as {name} matches any value and
     * captures it under name.
     */
    private class Route(val method: String, val pattern: List<String>, val handle: (Call) -> Reply)

    private val gson = Gson()
    /**
     * Null until start() and again after stop(); baseUrl throws while it is null.
     */
    private var server: HttpServer? = null

    /** Users by GUID; usernames (email or phone) map to their GUID. */
    val users = ConcurrentHashMap<String, JsonObject>()
    /**
     * Keys are lowercased usernames and emails, and phone numbers exactly as given; createuser
     * also adds the number prefixed with its country code.
     */
    val usernames = ConcurrentHashMap<String, String>()
    /** Everything else the app writes, by kind: applications, drafts, savedJobs, registrations,
     * enquiries, enrolments, bookings, opportunities, events, feedback, likes, webinarsCompleted,
     * documents, profiles, onboarding, sfUsers. */
    val writes = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** The authorization header of the last request that carried one. */
    @Volatile var lastAuthorization: String? = null

    /** Paths that answer 401 without an authorization header (the public ones: user-exists,
     * create-user, token, editorial content, static files). */
    private fun needsAuth(segs: List<String>): Boolean {
        // The three sign-in paths are public even though they lie under v1/user/. Every path
        // outside the listed prefixes, such as v1/editorial/... or uploads/..., is served without
        // a header.
        val p = segs.joinToString("/")
        if (p == "v1/user/userexists" || p == "v1/user/createuser" || p == "v1/auth/generateauthtoken") return false
        return p.startsWith("api/learner") || p.startsWith("v1/user/") || p.startsWith("v1/crm/") || p.startsWith("v1/counselling/") ||
            p.startsWith("v1/assessment/") || p.startsWith("v1/finance/") || p.startsWith("v1/moodle/")
    }

    /**
     * The trailing slash lets callers append a path directly, as the signed-URL and brochure
     * routes do.
     */
    @JvmStatic
    val baseUrl: String get() = "http://127.0.0.1:${server?.address?.port ?: error("backend not started")}/"

    /** Starts the server once and returns its base URL (also set as -Dapp.baseUrl). */
    @JvmStatic
    @Synchronized
    fun start(): String {
        // A second start() keeps the running server and everything written so far; only the first
        // start, or the first one after stop(), calls reset().
        if (server == null) {
            // Port 0, an unset property or a value that is not a number lets the system pick a
            // free port, which baseUrl then reads back from the bound address.
            val port = System.getProperty("backend.port")?.toIntOrNull() ?: 0
            // Backlog 0 asks for the system default. With no executor set, the server runs every
            // handler on its own dispatcher thread, one request at a time.
            val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            // One context at the root takes every path; all routing happens in answer().
            s.createContext("/") { ex -> serve(ex) }
            s.start()
            server = s
            reset()
        }
        // Set on every call, not just the first, so the property matches the current server even
        // after a stop and restart.
        System.setProperty("app.baseUrl", baseUrl)
        return baseUrl
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        // A delay of 0 closes the server without waiting for open exchanges to finish.
        server?.stop(0)
        server = null
    }

    /** The billing stand-in: every installment stays unpaid except those a test marks paid here
     * ("programNo/installmentNo"); no start, setting or app request marks one. */
    val paidInstallments: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * The key must match the "program/installment" text payments() builds, e.g. markPaid("P1",
     * "2") marks installment 2 of program P1.
     */
    @JvmStatic
    fun markPaid(programNo: String, installmentNo: String) { paidInstallments.add("$programNo/$installmentNo") }

    /** The payments file, with the installments a test marked paid shown as "Paid". */
    private fun payments(): JsonElement {
        // data() returns a fresh tree, so setting "Paid" below changes only this reply, never the
        // file or a later read.
        val all = data("payments")
        for (s in all.asJsonObject.getAsJsonArray("studentinstallments")) {
            // Entries without an installment object or a dueInstallment array are passed over and
            // sent unchanged.
            val inst = s.asJsonObject.getAsJsonObject("installment") ?: continue
            val program = inst.str("program_no")
            for (d in inst.getAsJsonArray("dueInstallment") ?: continue) {
                val due = d.asJsonObject
                if ("$program/${due.str("installmentno")}" in paidInstallments) due.addProperty("paymentstatus", "Paid")
            }
        }
        return all
    }

    /** Forgets what the app wrote and reloads the shipped users. */
    @JvmStatic
    fun reset() {
        // Overrides are cleared too, so a test must set them after start() or reset();
        // holdDynamicHome is not touched here.
        users.clear(); usernames.clear(); writes.clear(); lastAuthorization = null; paidInstallments.clear(); dataOverrides.clear()
        // Each shipped user must carry a GUID, or the reset throws. Usernames and emails are
        // stored lowercased so sign-in lookups ignore case, while phone numbers are stored as
        // written. JSON nulls are skipped.
        for (u in data("users").asJsonArray) {
            val o = u.asJsonObject
            val guid = o["GUID"].asString
            users[guid] = o
            o["username"]?.takeIf { !it.isJsonNull }?.let { usernames[it.asString.lowercase()] = guid }
            o.getAsJsonObject("user")?.let { user ->
                user["email"]?.takeIf { !it.isJsonNull }?.let { usernames[it.asString.lowercase()] = guid }
                user["phone_number"]?.takeIf { !it.isJsonNull }?.let { usernames[it.asString] = guid }
            }
        }
    }

    /** A test's own reply in place of a shipped data file, by its name (reset clears them). */
    val dataOverrides = ConcurrentHashMap<String, JsonElement>()

    /** A shipped data file (or its override), parsed afresh (callers may change the copy). */
    @JvmStatic
    fun data(name: String): JsonElement {
        // The override is deep-copied so handlers that edit the returned tree never change what
        // the test stored.
        dataOverrides[name]?.let { return it.deepCopy() }
        // Looked up on the class path. A missing file throws, and inside a handler that becomes a
        // 500 reply carrying this message.
        val stream = StubBackend::class.java.getResourceAsStream("/backend/data/$name.json")
            ?: error("no data file backend/data/$name.json")
        // No caching: each call parses the file again, which is what lets callers change the copy
        // freely.
        return stream.reader().use { JsonParser.parseReader(it) }
    }

    /**
     * A CopyOnWriteArrayList lets one handler iterate a kind while another request appends to it.
     */
    fun written(kind: String): MutableList<JsonObject> = writes.getOrPut(kind) { CopyOnWriteArrayList() }

    /**
     * Off unless a test calls it (before its start: reset keeps it): the first dynamic home asked for afterwards is
     * answered only once a profile (v1/user/{user_id}) has been served since, and 1.5 s later (the app keeps the
     * profile in the session before it reads the entitlements; at most 6.5 s). The home's start asks for both
     * at once and keeps the fees of the entitlements it holds when the dynamic home answers (HomeStateUpdater): this fixes
     * that order for a test.
     */
    fun dynamicHomeAfterProfile() { profilesServed.set(0); holdDynamicHome = true }
    /**
     * Volatile because it is set from the test's thread and read on the server's thread.
     */
    @Volatile private var holdDynamicHome = false
    private val profilesServed = java.util.concurrent.atomic.AtomicInteger()

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trim('/')
        // The flag is cleared before waiting, so only the first dynamic home after the call is
        // held and later ones are answered at once.
        if (holdDynamicHome && path == "v1/user/dynamicmobilehome") {
            holdDynamicHome = false
            // The wait moves to a new thread because handlers share the server's one dispatcher
            // thread: sleeping there would block the profile request being waited for. The
            // exchange stays open until answer() runs. The poll is 200 × 25 ms = 5 s, then 1.5 s,
            // which gives the 6.5 s at most.
            Thread { repeat(200) { if (profilesServed.get() == 0) Thread.sleep(25) }; Thread.sleep(1500); answer(ex) }.start()
            return
        }
        answer(ex)
        // Counted after answering, and only for a GET of exactly three segments under v1/user/,
        // the shape of the profile route (e.g. v1/user/abc-123).
        if (ex.requestMethod == "GET" && path.startsWith("v1/user/") && path.count { it == '/' } == 2) profilesServed.incrementAndGet()
    }

    private fun answer(ex: HttpExchange) {
        val reply = try {
            val uri = ex.requestURI
            // Split before decoding, so an encoded slash (%2F) stays inside its segment;
            // URLDecoder also turns '+' into a space.
            val segs = uri.rawPath.trim('/').split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
            // A key without '=' maps to "". A repeated key keeps its last value, since associate
            // overwrites.
            val query = (uri.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
                val i = it.indexOf('=')
                if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else
                    URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
            }
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val method = ex.requestMethod.uppercase()
            // Header names are matched without regard to case by the JDK's Headers, so
            // "Authorization" is found as well.
            val auth = ex.requestHeaders.getFirst("authorization")
            if (!auth.isNullOrBlank()) lastAuthorization = auth
            // Decided before any route is tried. An unknown path under a protected prefix without
            // a header therefore gets 401, not 404.
            var found: Reply? = if (auth.isNullOrBlank() && needsAuth(segs)) Reply(401, """{"message":"Unauthorized"}""") else null
            for (r in routes) {
                if (found != null) break
                // The first route in list order that matches wins. GET api/learner/job/applied/7
                // fits both the applied route and the {learner_id}/{job_id} detail route (five
                // segments each), and it reaches the applied one because that route comes earlier.
                if (r.method != method || r.pattern.size != segs.size) continue
                val params = HashMap<String, String>()
                val ok = r.pattern.indices.all { i ->
                    val p = r.pattern[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = segs[i]; true } else p == segs[i]
                }
                if (ok) { found = r.handle(Call(method, segs, params, query, body, ct)); break }
            }
            // uri.path is the decoded path, so the message shows readable segments.
            found ?: Reply(404, """{"message":"no such endpoint: $method ${uri.path}"}""")
        } catch (e: Exception) {
            // Any exception from parsing, a handler or a missing data file (a bad date, a number
            // that won't parse) becomes a 500 reply carrying its message.
            Reply(500, gson.toJson(mapOf("message" to (e.message ?: e.toString()))))
        }
        val bytes = reply.body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        // A length of -1 tells the JDK there is no body. An empty body therefore needs the
        // explicit close below, since no stream is written and closed.
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    // --- reply helpers -------------------------------------------------------------------------

    private fun ok(e: JsonElement) = Reply(200, gson.toJson(e))
    /**
     * Most platform responses put their payload under "data"; file() is the one for files already
     * shaped as the full response.
     */
    private fun wrap(e: JsonElement) = ok(JsonObject().apply { add("data", e) })
    private fun file(name: String) = ok(data(name))
    private fun wrapFile(name: String) = wrap(data(name))
    private fun message(text: String) = wrap(JsonObject().apply { addProperty("message", text) })
    /**
     * The text goes under both "message" and "error", so either field the app reads finds it.
     */
    private fun fail(status: Int, text: String) = Reply(status, gson.toJson(mapOf("message" to text, "error" to text)))

    /** One page of a list: PagedDataResponse fields (pre_page, next_page, data). */
    private fun page(items: JsonArray, page: Int, perPage: Int, wrapItems: (JsonArray) -> JsonElement = { it }): Reply {
        // Page 0 or below is read as 1, and a size of 0 or below as 10. With 25 items, page 3 and
        // size 10: from is 20, the slice is items 20–24, pre_page is 2 and next_page is null (30
        // is not below 25).
        val p = if (page < 1) 1 else page
        val size = if (perPage < 1) 10 else perPage
        val from = (p - 1) * size
        val slice = JsonArray()
        for (i in from until minOf(items.size(), from + size)) slice.add(items[i])
        val o = JsonObject()
        // Gson writes no null object members by default, so pre_page and next_page are left out of
        // the JSON rather than sent as null.
        o.addProperty("pre_page", if (p > 1) p - 1 else null)
        o.addProperty("next_page", if (from + size < items.size()) p + 1 else null)
        o.add("data", wrapItems(slice))
        return ok(o)
    }

    /** LearnerJobResponse over a slice. */
    private fun jobPage(all: JsonArray, page: Int, perPage: Int) = page(all, page, perPage) { slice ->
        JsonObject().apply {
            add("items", slice)
            addProperty("numberOfItems", slice.size())
            // The page as asked for, before the clamping in page(), is echoed here.
            addProperty("page", page)
            addProperty("totalItems", all.size())
            // Rounds up: 25 items at 10 per page gives (25 + 9) / 10 = 3.
            addProperty("totalPages", (all.size() + perPage.coerceAtLeast(1) - 1) / perPage.coerceAtLeast(1))
        }
    }

    /** The search's short course-type codes (the business vertical) for the served course types. */
    private val shortType = mapOf("Early Career Courses" to "EC", "Executive Education Courses" to "EE")
    /**
     * A new array holding the same element objects, not copies.
     */
    private fun filter(arr: JsonArray, keep: (JsonObject) -> Boolean) = JsonArray().apply { arr.forEach { if (keep(it.asJsonObject)) add(it) } }
    /**
     * Primitives give their text and arrays or objects their JSON text; a missing key or a JSON
     * null gives null, so "" and null stay distinct.
     */
    private fun JsonObject.str(k: String): String? = get(k)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    /**
     * A JSON body is stored parsed; any other body, such as multipart form data, is kept whole
     * under "raw". Path parameters are added with a "_" prefix, e.g. job_id "42" becomes
     * "_job_id": "42", and extra runs last so it can add or replace fields.
     */
    private fun record(kind: String, c: Call, extra: JsonObject.() -> Unit = {}): JsonObject {
        val o = if (c.contentType.startsWith("application/json")) c.json() else JsonObject().apply { addProperty("raw", c.body) }
        c.params.forEach { (k, v) -> o.addProperty("_$k", v) }
        o.extra()
        written(kind).add(o)
        return o
    }

    /** The user for a GUID or username, or null. */
    fun user(idOrName: String): JsonObject? = users[idOrName] ?: usernames[idOrName.lowercase()]?.let { users[it] } ?: usernames[idOrName]?.let { users[it] }

    /**
     * Each call builds the list from a fresh copy. The list is marked with savedJob 1 for jobs
     * with a saved record and applicationStatus 1 for jobs with an application; other jobs keep
     * the file's values.
     */
    private fun jobs(): JsonArray {
        val all = data("jobs").asJsonArray
        val saved = written("savedJobs").map { it.str("_job_id") }.toSet()
        val applied = written("applications").map { it.str("_job_id") }.toSet()
        all.forEach { j ->
            val o = j.asJsonObject
            val id = o.str("id")
            if (id in saved) o.addProperty("savedJob", 1)
            if (id in applied) o.addProperty("applicationStatus", 1)
        }
        return all
    }

    // --- the endpoints, most specific first ----------------------------------------------------

    private fun r(method: String, path: String, handle: (Call) -> Reply) = Route(method, path.split('/'), handle)

    /**
     * Built once, when the object is first used; answer() walks it in order, so a literal route
     * must come before a {param} route of the same method and length.
     */
    private val routes: List<Route> = listOf(
        // jobs-backend: LearnerApi
        r("GET", "api/learner/profile/{user_id}") { c ->
            val saved = written("profiles").lastOrNull { it.str("_user_id") == c["user_id"] }
            // The latest profile posted for this user wins; before any post the shipped career
            // profile is served.
            wrap(saved ?: data("career_profile"))
        },
        r("POST", "api/learner/profile/{user_id}") { c -> record("profiles", c); wrapFile("career_pro") },
        r("GET", "api/learner/job/applied/{user_id}") { c ->
            // One item per applied job (its latest application): id is the application's id, jobId
            // the job's; status 1 for a draft (sent with saveAsDraft), 2 once submitted.
            val status = c.query["status"]
            // associateBy keeps the last application per job, so re-applying replaces the earlier
            // one in this list.
            val latest = written("applications").associateBy { it.str("_job_id") }.values
            val all = jobs().map { it.asJsonObject }
            val items = JsonArray()
            latest.forEach { a ->
                val job = all.firstOrNull { it.str("id") == a.str("_job_id") }?.deepCopy() ?: return@forEach
                // Only a multipart body (kept under "raw") can mark a draft. A JSON body has no
                // "raw" and always counts as submitted, status 2.
                val st = if ((a.str("raw") ?: "").contains("name=\"saveAsDraft\"")) "1" else "2"
                // A missing or non-numeric applicationId gives null, which drops id from the
                // reply.
                job.addProperty("id", a.str("applicationId")?.toIntOrNull())
                job.addProperty("applicationStatus", st.toInt())
                // A status of "0" or no status lists every application; otherwise only those whose
                // status text is equal.
                if (status == null || status == "0" || st == status) items.add(job)
            }
            wrap(JsonObject().apply { add("items", items); addProperty("numberOfItems", items.size()); addProperty("page", 1); addProperty("totalItems", items.size()); addProperty("totalPages", 1) })
        },
        r("GET", "api/learner/job/save/{learner_id}") { c ->
            val saved = written("savedJobs").map { it.str("_job_id") }.toSet()
            jobPage(filter(jobs()) { it.str("id") in saved }, c["page"].toIntOrNull() ?: 1, c["perPage"].toIntOrNull() ?: 10)
        },
        r("POST", "api/learner/job/application-closed/{job_id}") { c -> record("closedNotifications", c); message("Notification sent") },
        r("POST", "api/learner/job/save/{learner_id}/{job_id}") { c ->
            val list = written("savedJobs")
            val existing = list.filter { it.str("_job_id") == c["job_id"] }
            // save=0 removes every saved record for the job. Any other call only records when none
            // exists, so saving twice keeps one record, and the query parameters are copied onto
            // it.
            if (existing.isNotEmpty() && c.query["save"] == "0") list.removeAll(existing) else if (existing.isEmpty()) record("savedJobs", c) { c.query.forEach { (k, v) -> addProperty(k, v) } }
            message("Job saved")
        },
        r("GET", "api/learner/job/draft/{application_id}") { c ->
            val d = written("applications").lastOrNull { it.str("applicationId") == c["application_id"] }
            // Falls back to the shipped draft when no application has this id or the application
            // carries no draft object.
            wrap(d?.getAsJsonObject("draft") ?: data("job_draft"))
        },
        r("POST", "api/learner/job/apply/{learner_id}/{job_id}") { c ->
            val id = (written("applications").size + 1).toString()
            record("applications", c) { addProperty("applicationId", id) }
            wrap(JsonObject().apply { addProperty("id", id.toInt()); addProperty("applicationId", id.toInt()); addProperty("message", "Application submitted") })
        },
        r("DELETE", "api/learner/job/applied/doc/{application_id}") { c -> record("deletedDocuments", c); wrapFile("job_draft") },
        r("GET", "api/learner/job/{learner_id}/{job_id}") { c ->
            val job = jobs().firstOrNull { it.asJsonObject.str("id") == c["job_id"] }?.asJsonObject ?: return@r fail(404, "Job not found")
            // The detail file gives the shape; fields the job list entry has override it, and
            // fields the entry lacks keep the file's values.
            val detail = data("job_detail").asJsonObject
            detail.addProperty("name", job.str("companyName"))
            // A job whose list entry gives its own link and flow (job 1: applied in the app, no link) is shown with them.
            listOf("jobTitle", "experience", "salary", "description", "skills", "employmentType", "jobType", "jobUrl", "jobFlow").forEach { k -> job[k]?.let { detail.add(k, it) } }
            detail.addProperty("location", job.str("locations"))
            // A job this learner has not applied to carries no application status.
            if (written("applications").none { it.str("_job_id") == c["job_id"] }) detail.remove("applicationStatus")
            wrap(detail)
        },
        r("GET", "api/learner/job/{user_id}") { c ->
            val key = c["searchKey"].lowercase()
            // Comma lists drop blank pieces, so an empty parameter means "no filter" for areas and
            // cities.
            val areas = c["functionalAreas"].split(',').filter { it.isNotBlank() }.toSet()
            // cities: the picked cities' ids (their names from the city table); experience: whole years, within the
            // job's "a-b years"; dateRange: "from,to" (yyyy-MM-dd), the posting day (now less the job's hoursAgo) within it.
            val cityIds = c["cities"].split(',').filter { it.isNotBlank() }.toSet()
            // City ids are turned into lowercase names from the cities file and matched as
            // substrings of the job's locations text.
            val cities = data("cities").asJsonObject.getAsJsonArray("items").map { it.asJsonObject }.filter { it.str("id") in cityIds }.map { (it.str("name") ?: "").lowercase() }
            val years = c["experience"].toIntOrNull()
            // Both parts must parse as ISO dates; a malformed value throws and becomes a 500
            // reply. Anything other than exactly two parts means no date filter.
            val range = c["dateRange"].split(',').takeIf { it.size == 2 }?.map { java.time.LocalDate.parse(it) }
            val items = filter(jobs()) { j ->
                val span = Regex("\\d+").findAll(j.str("experience") ?: "").map { it.value.toInt() }.toList()
                // hoursAgo missing is read as 0. The posting day depends on the current clock, so
                // a job 30 hours old falls one or two days back.
                val posted = java.time.LocalDateTime.now().minusHours((j.str("hoursAgo") ?: "0").toLong()).toLocalDate()
                (key.isEmpty() || (j.str("jobTitle") ?: "").lowercase().contains(key) || (j.str("companyName") ?: "").lowercase().contains(key)) &&
                    (areas.isEmpty() || j.str("functionalAreaId") in areas) &&
                    (cityIds.isEmpty() || cities.any { (j.str("locations") ?: "").lowercase().contains(it) }) &&
                    (years == null || (span.size == 2 && years in span[0]..span[1])) &&
                    (range == null || posted in range[0]..range[1]) &&
                    (c["recommended"] != "1" || j.str("promotedJob") == "1")
            }
            jobPage(items, c["page"].toIntOrNull() ?: 1, c["perPage"].toIntOrNull() ?: 10)
        },
        r("GET", "api/learner/check-eligibility/{learner_id}/{job_id}") { c -> record("eligibilityChecks", c); wrap(JsonObject().apply { addProperty("isEligible", true); addProperty("message", "Eligible") }) },
        r("GET", "api/learner/application/activity/{application_id}") { _ -> wrapFile("application_activity") },
        r("POST", "api/learner/doc/{user_id}") { c -> record("documents", c); wrap(profileOf(c["user_id"])) },
        r("DELETE", "api/learner/doc/{document_id}") { c -> record("deletedDocuments", c); message("Document deleted") },
        r("POST", "api/learner/onboarding") { c -> record("onboarding", c); wrapFile("learner_onboarding") },
        r("GET", "api/skill") { c ->
            val key = c["searchKey"].lowercase()
            val all = filter(data("skills").asJsonArray) { key.isEmpty() || (it.str("name") ?: "").lowercase().contains(key) }
            // Paged like the job list only when the query has a page key; otherwise every match
            // comes in one reply.
            if (c.query.containsKey("page")) jobPage(all, c["page"].toIntOrNull() ?: 1, c["perPage"].toIntOrNull() ?: 10) else wrap(JsonObject().apply { add("items", all); addProperty("totalItems", all.size()) })
        },
        r("GET", "api/state") { _ -> wrapFile("states") },
        r("GET", "api/city") { _ -> wrapFile("cities") },
        r("GET", "api/functionalarea") { c ->
            val key = c["searchKey"].lowercase()
            wrap(JsonObject().apply { add("items", filter(data("functional_areas").asJsonArray) { key.isEmpty() || (it.str("name") ?: "").lowercase().contains(key) }) })
        },

        // platform: UserApi, UserApi2
        r("POST", "v1/auth/generateauthtoken") { c ->
            val guid = c.json().str("GUID") ?: ""
            // The code is "auth-" plus the GUID as sent. Because user() also accepts a username, a
            // known email gets a token too.
            if (user(guid) == null) fail(404, "User not found") else wrap(JsonObject().apply { addProperty("authcode", "auth-" + guid) })
        },
        r("POST", "v1/user/userexists") { c ->
            val name = c.json().str("username") ?: ""
            val u = user(name)
            ok(JsonObject().apply {
                add("data", JsonObject().apply {
                    addProperty("doesExists", u != null)
                    addProperty("duplicateAccounts", "")
                    addProperty("message", if (u != null) "User exists" else "User does not exist")
                    // For an unknown user these are null and so left out of the JSON.
                    addProperty("userStatus", u?.str("userStatus"))
                    addProperty("migration-stage", u?.str("migration-stage"))
                })
            })
        },
        r("POST", "v1/user/createuser") { c ->
            val body = c.json()
            val guid = body.str("GUID") ?: UUID.randomUUID().toString()
            val src = body.getAsJsonObject("user") ?: JsonObject()
            val user = JsonObject()
            user.addProperty("email", src.str("email"))
            user.addProperty("phone_number", src.str("phone"))
            user.addProperty("country_code", src.str("countryCode"))
            user.addProperty("pinCode", src.str("pinCode"))
            user.add("wishlist", JsonArray())
            val o = JsonObject().apply { addProperty("GUID", guid); add("user", user); addProperty("userStatus", "ACTIVE") }
            // Usernames below are still pointed at this GUID even when the record was kept.
            users.putIfAbsent(guid, o) // a create for a user already held keeps that user's record
            src.str("email")?.let { usernames[it.lowercase()] = guid }
            // A phone is stored both bare and with its country code in front, e.g. "9876543210"
            // and "+919876543210" when countryCode is "+91", so sign-in finds either form.
            src.str("phone")?.let { usernames[it] = guid; usernames[(src.str("countryCode") ?: "") + it] = guid }
            // An empty 200 goes out with no body at all (see answer).
            Reply(200, "")
        },
        r("POST", "v1/user/updateuser") { c -> updateUser(c) },
        r("POST", "v1/user/generateSignedURL") { c -> c.json().let { b -> wrap(JsonObject().apply { addProperty("URL", baseUrl + "files/" + (b.str("TYPE") ?: "file") + "/" + (b.str("GUID") ?: "") + "/" + (b.str("courseID") ?: "")) }) } },
        r("POST", "v1/user/getContact") { _ -> wrapFile("contacts") },
        r("GET", "v1/user/getSfAccount/{SF_ID}") { _ -> wrapFile("gst_details") },
        r("GET", "v1/user/entitlements/{GUID}") { _ -> file("entitlements") },
        r("GET", "v1/user/dynamicmobilehome") { _ -> wrapFile("dynamic_home") },
        r("POST", "v1/user/webinarCompleted/{webinarID}") { c -> record("webinarsCompleted", c); Reply(200, "") },
        r("GET", "v1/editorial/cms-meta/webinar/cities") { _ ->
            wrap(JsonObject().apply { add("data", JsonArray().apply { for (c in data("cities").asJsonObject.getAsJsonArray("items")) add(JsonObject().apply { addProperty("address", c.asJsonObject.str("name")); addProperty("placeId", c.asJsonObject.get("id").asString) }) }) })
        },
        r("POST", "v1/user/registerWebinar/{webinarID}") { c ->
            record("registrations", c)
            // The join link names this server, so following it stays local.
            wrap(JsonObject().apply { addProperty("joinURL", baseUrl + "join/" + c["webinarID"]); addProperty("message", "Registered") })
        },
        r("POST", "v1/user/resumes/createOpportunity") { c -> record("opportunities", c); ok(JsonObject().apply { addProperty("message", "Opportunity created") }) },
        r("GET", "v1/user/{user_id}") { c -> if (user(c["user_id"]) == null) fail(404, "User not found") else wrap(profileOf(c["user_id"])) },
        r("POST", "v1/moodle/enrolCourseInternal/{programNumber}/{batchNumber}") { c -> record("enrolments", c); wrap(JsonNull.INSTANCE) },

        // platform: CrmApi
        r("POST", "v1/crm/updateSFUser") { c -> record("sfUsers", c); message("Updated") },
        r("GET", "v1/crm/program") { _ -> wrapFile("programs") },
        r("POST", "v1/crm/event/{eventname}") { c -> record("events", c); Reply(200, "") },
        r("POST", "v1/crm/create-enquiry") { c -> record("enquiries", c); Reply(200, "") },
        r("POST", "v1/crm/createEnrolment") { c -> record("enrolments", c); Reply(200, "") },

        // platform: HomeApi, FilterApi, CourseApi, CourseSearchApi, AssessmentApi, CounsellingApi,
        // WebinarApi, ResumeApi, PaymentsApi, FeedbackApi
        r("GET", "v1/editorial/mobilehome") { _ -> wrapFile("mobilehome") },
        r("GET", "v1/editorial/mobilehome/{Vertical}") { _ -> wrapFile("mobilehome") },
        r("GET", "v1/editorial/fetchcategories") { _ -> wrapFile("categories") },
        r("GET", "v1/misc/getMigrationData") { _ -> wrapFile("migration_data") },
        r("GET", "v1/editorial/cms-meta/course-type/filter") { c ->
            val key = c["searchString"].lowercase(); val type = c["courseType"]; val cat = c["category"]
            val items = filter(data("course_search").asJsonArray) {
                (key.isEmpty() || (it.str("Title") ?: it.str("title") ?: "").lowercase().contains(key)) &&
                    (type.isEmpty() || (it.str("CourseType") ?: it.str("courseType")).let { t -> type.equals(t, true) || type.equals(shortType[t], true) }) &&
                    (cat.isEmpty() || (it.str("Categories") ?: it.str("category") ?: "").contains(cat, true))
            }
            page(items, c["pageNo"].toIntOrNull() ?: 1, c["perPage"].toIntOrNull() ?: 10)
        },
        // category: slugs joined by commas; a blog is kept when one of its categories is named (none named: every blog).
        r("GET", "v1/editorial/cms-meta/blog/filter") { c ->
            val wanted = c["category"].split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            val items = filter(data("blogs").asJsonArray) { b -> wanted.isEmpty() || b.getAsJsonArray("categories")?.any { it.asJsonObject.str("Slug") in wanted } == true }
            page(items, c["pageNumber"].toIntOrNull() ?: 1, c["pageSize"].toIntOrNull() ?: 10)
        },
        r("GET", "v1/editorial/cms-meta/success-storie/filter") { c -> page(data("success_stories").asJsonArray, c["pageNumber"].toIntOrNull() ?: 1, c["perPage"].toIntOrNull() ?: 10) },
        r("GET", "v1/editorial/cms-meta/early-career-courses") { c -> wrap(bySlug(data("early_career_courses").asJsonArray, c)) },
        r("GET", "v1/editorial/cms-meta/executive-education-courses") { c -> wrap(bySlug(data("executive_education_courses").asJsonArray, c)) },
        r("GET", "v1/editorial/cms-meta/times-pro-courses") { c -> wrap(bySlug(data("self_paced_courses").asJsonArray, c)) },
        // The brochures' files are served below (uploads/NAME), so their URLs name this server.
        r("GET", "v1/editorial/cms-meta/brochures") { _ -> wrapFile("brochures").let { Reply(it.status, it.body.replace("\"/uploads/", "\"${baseUrl}uploads/")) } },
        r("GET", "uploads/{name}") { c -> Reply(200, "%PDF-1.4\n% " + c["name"] + "\n%%EOF\n") },
        r("GET", "v1/editorial/cms-meta/assessments") { c -> wrap(bySlug(data("assessments").asJsonArray, c)) },
        r("GET", "v1/editorial/cms-meta/counsellings") { c ->
            val all = data("counsellings").asJsonArray
            // A pageSize parameter switches to a paged list; without it the slug filter applies
            // and the whole match is wrapped.
            if (c.query.containsKey("pagination[pageSize]")) page(all, c["pagination[page]"].toIntOrNull() ?: 1, c["pagination[pageSize]"].toIntOrNull() ?: 10)
            else wrap(bySlug(all, c))
        },
        r("GET", "v1/editorial/cms-meta/webinar/filter") { c ->
            val ids = c["webinarIds"].trim('[', ']').split(',').map { it.trim() }.filter { it.isNotBlank() }.toSet()
            val type = c["webinarType"]; val business = c["businessType"]
            val items = filter(data("upcoming_webinars").asJsonArray) {
                (ids.isEmpty() || it.str("webinarID") in ids || it.str("Slug") in ids) &&
                    (type.isEmpty() || type.equals(it.str("WebinarType"), true)) &&
                    (business.isEmpty() || business.equals(it.str("businessVertical"), true))
            }
            page(items, c["pageNumber"].toIntOrNull() ?: 1, c["pageSize"].toIntOrNull() ?: 10)
        },
        r("GET", "v1/editorial/cms-meta/webinars") { c ->
            // The archive (recorded webinars) is asked for by filters[Archive][$eq]=true and a business vertical, newest first.
            val archive = c["filters[Archive][\$eq]"] == "true"
            val business = c["filters[BusinessVertical][\$eq]"]
            val items = filter(data("webinars").asJsonArray) { o ->
                val a = o.getAsJsonObject("attributes")
                (a.get("Archive")?.asBoolean == true) == archive && (!archive || business.isEmpty() || business.equals(a.str("BusinessVertical"), true))
            }
            // Dates are compared as strings.
            wrap(if (archive) JsonArray().apply { items.sortedByDescending { it.asJsonObject.getAsJsonObject("attributes").str("Date") }.forEach { add(it) } } else bySlug(items, c))
        },
        r("GET", "v1/editorial/cms-meta/resume-builder") { _ -> wrapFile("resume_builder") },
        r("GET", "v1/editorial/cms-meta") { c ->
            val ids = c["DorreRenCourseIDs"].split(',').filter { it.isNotBlank() }.toSet()
            // Returned bare, not wrapped in "data"; no ids gives the whole search file.
            ok(filter(data("course_search").asJsonArray) { ids.isEmpty() || it.str("DorreRenCourseID") in ids })
        },
        r("GET", "v1/assessment/fetchQuizScore") { _ -> wrapFile("quiz_score") },
        r("POST", "v1/assessment/enrolAssessment") { c -> record("assessmentEnrolments", c); ok(JsonObject().apply { addProperty("message", "Enrolled") }) },
        r("GET", "v1/counselling/listProducts") { _ -> wrapFile("counselling_products") },
        r("GET", "v1/counselling/getSessionDetails/{bookingId}") { _ -> wrapFile("counselling_session") },
        r("POST", "v1/counselling/createOpportunity") { c -> record("opportunities", c); wrap(JsonObject().apply { addProperty("status", "Success"); add("message", JsonObject().apply { addProperty("message", "Opportunity created") }); addProperty("opportunityId", "OPP-" + written("opportunities").size) }) },
        r("POST", "v1/counselling/bookSession") { c -> record("bookings", c); wrap(JsonNull.INSTANCE) },
        r("POST", "v1/counselling/learnerRescheduledSession") { c -> record("bookings", c) { addProperty("rescheduled", true) }; wrap(JsonNull.INSTANCE) },
        r("POST", "v1/finance/AllPayments") { _ -> ok(payments()) },
        r("POST", "v1/app/feedback") { c -> record("feedback", c); Reply(200, "") },
        r("POST", "v1/app/like") { c -> record("likes", c); Reply(200, "") },

        // courses host: StaticJsonApi
        r("GET", "onboarding.json") { _ -> file("onboarding") },
        r("GET", "BillDeskCourses.json") { _ -> file("billdesk_courses") },
        r("GET", "widget/ulj-widget.json") { _ -> file("ulj_widget") },
        r("GET", "WebinarRegistration.json") { _ -> file("webinar_registration") },
    )

    /** Items whose Slug (attributes.Slug or Slug) matches a filters[...Slug...] query value, else all. */
    private fun bySlug(all: JsonArray, c: Call): JsonArray {
        // The first query key starting with "filters" and containing "lug" gives the slug, e.g.
        // filters[Slug][$eq]=data-science. With none, every item is returned.
        val slug = c.query.entries.firstOrNull { it.key.startsWith("filters") && it.key.contains("lug") }?.value ?: return all
        // Items in the attributes form are matched on their attributes, others on their own
        // fields.
        return filter(all) { o -> (o.getAsJsonObject("attributes") ?: o).let { a -> a.str("Slug") ?: a.str("slug") } == slug }
    }

    /**
     * Starts from the profile template and lays the stored user's "user" fields over it, then
     * copies the listed top-level fields that updateUser stores. An unknown id gives the template
     * as it is.
     */
    private fun profileOf(id: String): JsonObject {
        val u = user(id) ?: JsonObject()
        val p = data("profile_template").asJsonObject
        u.getAsJsonObject("user")?.let { user ->
            val merged = p.getAsJsonObject("user")
            user.entrySet().forEach { (k, v) -> merged.add(k, v) }
        }
        listOf("email_verified", "phone_number_verified", "qualification", "location_user", "workExperience", "SF_Account_ID")
            .forEach { k -> u[k]?.let { p.add(k, it) } }
        return p
    }

    private fun updateUser(c: Call): Reply {
        val body = c.json()
        // Nothing is changed without a GUID. An unknown GUID creates a bare record, so an update
        // can precede any createuser.
        val guid = body.str("GUID") ?: return fail(400, "GUID required")
        val u = users.getOrPut(guid) { JsonObject().apply { addProperty("GUID", guid); add("user", JsonObject()) } }
        val user = u.getAsJsonObject("user") ?: JsonObject().also { u.add("user", it) }
        val change = body.getAsJsonObject("user") ?: JsonObject()
        // Any wishlist action switches to the wishlist branch: the contact and profile changes
        // further down are not applied for that call.
        val action = body.getAsJsonObject("actionType")?.str("wishlist")
        if (action != null) {
            val list = user.getAsJsonArray("wishlist") ?: JsonArray().also { user.add("wishlist", it) }
            val items = change.getAsJsonArray("wishlist") ?: JsonArray()
            // Items are the same when PN matches and type matches ignoring case, e.g. {PN: "P1",
            // type: "Course"} has key "P1|course".
            fun key(e: JsonElement) = e.asJsonObject.let { (it.str("PN") ?: "") + "|" + (it.str("type") ?: "").lowercase() }
            // REMOVE drops every stored item whose key is named. Any other action adds only items
            // not already held, so adding the same item twice keeps one copy.
            if (action.equals("REMOVE", true)) {
                val gone = items.map { key(it) }.toSet()
                val keep = JsonArray(); list.forEach { if (key(it) !in gone) keep.add(it) }
                user.add("wishlist", keep)
            } else {
                val have = list.map { key(it) }.toMutableSet()
                items.forEach { if (have.add(key(it))) list.add(it) }
            }
            val reply = JsonObject().apply { add("Attributes", JsonObject().apply { add("wishlist", user.getAsJsonArray("wishlist")) }) }
            return wrap(reply)
        }
        // An email or number that already names another account is refused (409).
        listOf("phone", "email").forEach { k ->
            val v = change.get(k)
            if (v != null && v.isJsonPrimitive) {
                val owner = usernames[if (k == "email") v.asString.lowercase() else v.asString]
                if (owner != null && owner != guid) return fail(409, "$k already in use")
            }
        }
        // A new email or phone is added to usernames, while the old one stays mapped to this GUID
        // too. Any other key is copied into the user as sent.
        change.entrySet().forEach { (k, v) ->
            when (k) {
                "phone" -> { user.add("phone_number", v); if (v.isJsonPrimitive) usernames[v.asString] = guid }
                "email" -> { user.add("email", v); if (v.isJsonPrimitive) usernames[v.asString.lowercase()] = guid }
                else -> user.add(k, v)
            }
        }
        // The sign-in service keeps the learner's contact too (as the backend updates it there): a new one is unverified.
        com.amplifyframework.kotlin.core.Amplify.Auth.accounts.values.firstOrNull { it.sub == guid }?.let { a ->
            change.str("phone")?.let { "+" + change.str("countryCode").orEmpty() + it }?.takeIf { it != a.attributes["phone_number"] }
                ?.let { a.attributes["phone_number"] = it; a.attributes["phone_number_verified"] = "false" }
            change.str("email")?.takeIf { it != a.attributes["email"] }?.let { a.attributes["email"] = it; a.attributes["email_verified"] = "false" }
        }
        // Kept at the top of the record, where profileOf() copies them; locationUser is stored as
        // location_user to match that list.
        body.getAsJsonObject("qualification")?.let { u.add("qualification", it) }
        body.str("workExperience")?.let { u.addProperty("workExperience", it) }
        body.str("locationUser")?.let { u.addProperty("location_user", it) }
        return Reply(200, "")
    }
}
