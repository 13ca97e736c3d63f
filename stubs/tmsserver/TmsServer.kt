// Stand-in for the app's TMS backend, which can't be had: a small HTTP server on loopback serving the paths
// network/ApiService.kt names ("api/<method>"), keeping its state in memory, seeded from the seed-*.json files
// beside it, and answering the envelope {"code","message","data"} that base/BaseRepository.kt reads.
package tmsserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class Fail(val code: String, message: String) : Exception(message)

class StoredFile(val name: String, val type: String, val bytes: ByteArray)

class TmsServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val routes = HashMap<String, (Call) -> Any?>()
    private val ids = AtomicLong(1000)

    /** Sessions by token; a token in [revoked] was replaced by a login on another device. */
    val sessions = ConcurrentHashMap<String, MutableMap<String, Any?>>()
    val revoked: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val files = ConcurrentHashMap<Long, StoredFile>()

    /** SMS codes issued per phone number, kept until used. */
    val captchas = HashMap<String, String>()

    /** All seeded tables by name; each area's routes add theirs from seed-<area>.json. */
    val db = LinkedHashMap<String, Any?>()
    val url get() = "http://127.0.0.1:${http.address.port}/"

    init {
        authRoutes()
        mainRoutes()
        taskRoutes()
        chartRoutes()
        mineRoutes()
        externalRoutes()
        invoiceRoutes()
        http.createContext("/") { ex -> synchronized(this) { serve(ex) } }
    }

    fun route(name: String, handler: (Call) -> Any?) {
        routes[name] = handler
    }

    fun nextId() = ids.incrementAndGet()

    @Suppress("UNCHECKED_CAST")
    fun table(name: String) = db.getOrPut(name) { ArrayList<Any?>() } as MutableList<MutableMap<String, Any?>>

    /** Reads seed-<name>.json beside this class; integral numbers become Longs. */
    @Suppress("UNCHECKED_CAST")
    fun seed(name: String): MutableMap<String, Any?> =
        norm(json.fromJson(javaClass.getResource("seed-$name.json")!!.readText())) as MutableMap<String, Any?>

    fun store(file: StoredFile): Long = nextId().also { files[it] = file }

    fun fileUrl(id: Long) = "${url}files/$id"

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        if (path.startsWith("files/")) {
            val file = files[path.removePrefix("files/").toLongOrNull()]
            val bytes = file?.bytes ?: ByteArray(0)
            ex.responseHeaders.add("Content-Type", file?.type ?: "text/plain")
            ex.sendResponseHeaders(if (file == null) 404 else 200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            return
        }
        val envelope = try {
            val handler = routes[path.removePrefix("api/")] ?: throw Fail("404", "接口不存在")
            mapOf("code" to "200", "message" to "success", "data" to handler(Call(ex)))
        } catch (e: Fail) {
            mapOf("code" to e.code, "message" to (e.message ?: ""), "data" to null)
        }
        val out = json.toJson(envelope).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    /** One request: query, form or JSON body, an uploaded file, and the caller's session. */
    inner class Call(ex: HttpExchange) {
        val auth: String? = ex.requestHeaders.getFirst("Authorization")
        val query = params(ex.requestURI.rawQuery)
        private val raw = ex.requestBody.readBytes()
        private val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val form = if (type.startsWith("application/x-www-form-urlencoded")) params(String(raw)) else emptyMap()
        val body: Any? = if (type.startsWith("application/json") && raw.isNotEmpty()) norm(json.fromJson(String(raw))) else null
        val file: StoredFile? = if (type.startsWith("multipart/")) multipart(type.substringAfter("boundary=")) else null

        fun str(key: String) = ((body as? Map<*, *>)?.get(key) ?: query[key] ?: form[key])?.toString()

        fun long(key: String) = str(key)?.toDoubleOrNull()?.toLong()

        @Suppress("UNCHECKED_CAST")
        fun list(key: String) = (body as? Map<*, *>)?.get(key) as? List<Any?> ?: emptyList()

        /** The logged-in account behind the Authorization value ("<type> <token>" or a raw token). */
        fun account(): MutableMap<String, Any?> {
            val token = auth?.substringAfter(' ') ?: ""
            if (token in revoked) throw Fail("403", "您的账号在其他设备登录")
            return sessions[token] ?: throw Fail("401", "登录已过期，请重新登录")
        }

        private fun multipart(boundary: String): StoredFile? {
            val text = String(raw, Charsets.ISO_8859_1)
            val part = text.split("--$boundary").firstOrNull { "filename=" in it } ?: return null
            val head = part.substringBefore("\r\n\r\n")
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            return StoredFile(
                head.substringAfter("filename=\"").substringBefore('"'),
                head.substringAfter("Content-Type:", "application/octet-stream").substringBefore("\r\n").trim(),
                data.toByteArray(Charsets.ISO_8859_1)
            )
        }
    }

    companion object {
        private fun params(q: String?) = q.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

        fun norm(v: Any?): Any? = when (v) {
            is Double -> if (v % 1.0 == 0.0) v.toLong() else v
            is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { it.key.toString() to norm(it.value) }
            is List<*> -> v.mapTo(ArrayList()) { norm(it) }
            else -> v
        }

        /** Runs the server on its own: `java ... tmsserver.TmsServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            println("TMS stand-in server at " + TmsServer(args.firstOrNull()?.toInt() ?: 8080).start().url)
        }
    }
}
