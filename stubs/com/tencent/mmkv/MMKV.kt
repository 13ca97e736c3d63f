// Stand-in for com.tencent.mmkv (served AAR's native library is Android-only): a key-value store per id, one file each under <filesDir>/mmkv/.
package com.tencent.mmkv

import android.content.Context
import org.json.JSONArray
import java.io.File
import java.util.Properties

class MMKV private constructor(private val file: File) {
    private val props = Properties().apply { if (file.exists()) file.inputStream().use { load(it) } }

    @Synchronized
    private fun put(key: String, value: String?): Boolean {
        if (value == null) props.remove(key) else props.setProperty(key, value)
        file.outputStream().use { props.store(it, null) }
        return true
    }

    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Boolean) = put(key, value.toString())
    fun encode(key: String, value: Int) = put(key, value.toString())
    fun encode(key: String, value: Long) = put(key, value.toString())
    fun encode(key: String, value: Set<String?>?) = put(key, value?.let { JSONArray(it).toString() })

    @Synchronized
    fun decodeString(key: String): String? = props.getProperty(key)

    @JvmOverloads
    fun decodeBool(key: String, defaultValue: Boolean = false) =
        decodeString(key)?.toBooleanStrictOrNull() ?: defaultValue

    @JvmOverloads
    fun decodeLong(key: String, defaultValue: Long = 0L) = decodeString(key)?.toLongOrNull() ?: defaultValue

    fun removeValueForKey(key: String) {
        put(key, null)
    }

    companion object {
        private var rootDir: File? = null
        private val instances = HashMap<String, MMKV>()

        @JvmStatic
        @Synchronized
        fun initialize(context: Context): String {
            val dir = File(context.filesDir, "mmkv").apply { mkdirs() }
            if (dir != rootDir) instances.clear()
            rootDir = dir
            return dir.absolutePath
        }

        @JvmStatic
        @Synchronized
        fun mmkvWithID(mmapID: String): MMKV {
            val dir = rootDir ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return instances.getOrPut(mmapID) { MMKV(File(dir, mmapID)) }
        }
    }
}
