// Stand-in for the uni-app x runtime: UTSObject, UTSJSONObject and JSON. A UTSJSONObject holds
// its keys in a map; a subclass body (`object : UTSJSONObject() { var x = 1 }`) adds its declared
// properties as keys. JSON text becomes the app's typed classes through Gson and the Type given.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import io.dcloud.uniapp.vue.IUTSReactive
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.IdentityHashMap

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class JsonNotNull

open class UTSError(message: String) : Exception(message) {
    /** The rejection reason when a promise was rejected with something that is not a Throwable. */
    var reason: Any? = null
}

open class UTSObject {
    /** The object's own properties by name (the declared fields of the app's class). */
    open operator fun get(key: String): Any? = ownFields(javaClass)[key]?.get(this)

    open operator fun set(key: String, value: Any?) {
        ownFields(javaClass)[key]?.set(this, value)
    }

    companion object {
        /** Converts value to type: as it is when it already is one, else through its JSON form. */
        fun <T> toGenericType(value: Any?, type: Type): T {
            @Suppress("UNCHECKED_CAST")
            if (value == null || (type is Class<*> && type.isInstance(value))) return value as T
            return JSON.fromTree(JSON.gson.toJsonTree(value), type)
        }

        private val fieldCache = java.util.concurrent.ConcurrentHashMap<Class<*>, kotlin.collections.Map<String, Field>>()

        /** Declared instance fields of cls and its app superclasses, by name. */
        internal fun ownFields(cls: Class<*>): kotlin.collections.Map<String, Field> = fieldCache.getOrPut(cls) {
            val out = LinkedHashMap<String, Field>()
            var c: Class<*>? = cls
            while (c != null && c != UTSObject::class.java && c != UTSJSONObject::class.java && c != Any::class.java) {
                for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.contains('$')) continue
                    if (out.containsKey(f.name)) continue
                    f.isAccessible = true
                    out[f.name] = f
                }
                c = c.superclass
            }
            out
        }
    }
}

open class UTSJSONObject() : UTSObject() {
    private val props = LinkedHashMap<String, Any?>()

    constructor(map: kotlin.collections.Map<String, Any?>) : this() {
        props.putAll(map)
    }

    private fun field(key: String): Field? = if (javaClass == UTSJSONObject::class.java) null else ownFields(javaClass)[key]

    override operator fun get(key: String): Any? {
        val f = field(key)
        return if (f != null) f.get(this) else props[key]
    }

    override operator fun set(key: String, value: Any?) {
        val f = field(key)
        if (f != null) f.set(this, value) else props[key] = value
    }

    fun getString(key: String): String? = get(key) as? String
    fun getNumber(key: String): Number? = get(key) as? Number

    /** Every key, the declared properties first. */
    fun keys(): List<String> =
        (if (javaClass == UTSJSONObject::class.java) emptyList() else ownFields(javaClass).keys.toList()) + props.keys

    fun toMap(): kotlin.collections.Map<String, Any?> = LinkedHashMap<String, Any?>().also { m -> keys().forEach { m[it] = get(it) } }

    fun toJSONString(): String = JSON.stringify(this)

    override fun toString(): String = toJSONString()

    companion object {
        fun keys(obj: UTSJSONObject): UTSArray<String> = UTSArray(obj.keys())

        /** Copies the keys of each source into target (a UTSJSONObject is changed in place). */
        @JvmName("assignJSON")
        fun assign(target: Any, vararg sources: Any?): UTSJSONObject {
            val t = target as? UTSJSONObject ?: JSON.fromTree<UTSJSONObject>(JSON.gson.toJsonTree(target), UTSJSONObject::class.java)
            for (s in sources) {
                if (s == null) continue
                val src = s as? UTSJSONObject ?: JSON.fromTree<UTSJSONObject>(JSON.gson.toJsonTree(s), UTSJSONObject::class.java)
                src.keys().forEach { t[it] = src[it] }
            }
            return t
        }

        /** The merged keys as a new T. */
        inline fun <reified T> assign(target: Any, vararg sources: Any?): T =
            toGenericType(assign(UTSJSONObject(), target, *sources), object : TypeToken<T>() {}.type)
    }
}

object JSON {
    private val toNumber = ToNumberStrategy { reader -> jsNumber(reader.nextString().toDouble()) }

    private val jsonObjectFactory = object : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val raw = type.rawType
            if (!UTSJSONObject::class.java.isAssignableFrom(raw)) return null
            val elements = gson.getAdapter(JsonElement::class.java)
            val delegate = if (raw == UTSJSONObject::class.java) null else gson.getDelegateAdapter(this, type)
            @Suppress("UNCHECKED_CAST")
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    if (value == null) { out.nullValue(); return }
                    out.beginObject()
                    for ((k, v) in (value as UTSJSONObject).toMap()) {
                        out.name(k)
                        if (v == null) out.nullValue() else elements.write(out, gson.toJsonTree(v))
                    }
                    out.endObject()
                }

                override fun read(reader: JsonReader): T? =
                    if (delegate != null) delegate.read(reader) else toValue(elements.read(reader)) as T?
            }
        }
    }

    /** A reactive view (IUTSReactive) is written as the plain object it wraps. */
    private val reactiveFactory = object : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (!IUTSReactive::class.java.isAssignableFrom(type.rawType)) return null
            val delegate = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    val raw = (value as IUTSReactive<*>?)?.__v_raw
                    if (raw == null) out.nullValue() else gson.toJson(raw, raw.javaClass, out)
                }

                override fun read(reader: JsonReader): T? = delegate.read(reader)
            }
        }
    }

    private val doubleAdapter = object : TypeAdapter<Double>() {
        override fun write(out: JsonWriter, value: Double?) {
            if (value == null) out.nullValue() else out.value(jsNumber(value))
        }
        override fun read(reader: JsonReader): Double = reader.nextDouble()
    }

    val gson: Gson = GsonBuilder()
        .serializeNulls()
        .disableHtmlEscaping()
        .setObjectToNumberStrategy(toNumber)
        .setNumberToNumberStrategy(toNumber)
        .registerTypeAdapterFactory(jsonObjectFactory)
        .registerTypeAdapterFactory(reactiveFactory)
        .registerTypeAdapter(Double::class.java, doubleAdapter)
        .registerTypeAdapter(java.lang.Double::class.java, doubleAdapter)
        .setExclusionStrategies(object : com.google.gson.ExclusionStrategy {
            override fun shouldSkipField(f: com.google.gson.FieldAttributes) = f.name.contains('$')
            override fun shouldSkipClass(clazz: Class<*>) = false
        })
        .create()

    /** A parsed JSON tree as plain values: UTSJSONObject, UTSArray, String, Number, Boolean, null. */
    fun toValue(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o[k] = toValue(v) } }
        e.isJsonArray -> UTSArray<Any?>().also { a -> e.asJsonArray.forEach { a.add(toValue(it)) } }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> jsNumber(e.asDouble)
        else -> e.asString
    }

    /** Reads a tree into type; untyped (Any) parts come out as UTSJSONObject and UTSArray. */
    fun <T> fromTree(tree: JsonElement, type: Type): T {
        @Suppress("UNCHECKED_CAST")
        return plain(gson.fromJson<T>(tree, type), IdentityHashMap()) as T
    }

    private fun plain(v: Any?, seen: IdentityHashMap<Any, Boolean>): Any? {
        if (v == null || v is String || v is Number || v is Boolean || seen.put(v, true) != null) return v
        when (v) {
            is UTSJSONObject -> v.keys().forEach { k -> v[k] = plain(v[k], seen) }
            is com.google.gson.internal.LinkedTreeMap<*, *> ->
                return UTSJSONObject().also { o -> v.forEach { (k, x) -> o[k.toString()] = plain(x, seen) } }
            is MutableList<*> -> {
                @Suppress("UNCHECKED_CAST")
                val list = (if (v is UTSArray<*>) v else UTSArray<Any?>(v)) as MutableList<Any?>
                for (i in list.indices) list[i] = plain(list[i], seen)
                return list
            }
            is kotlin.collections.Map<*, *> -> {}
            else -> if (!v.javaClass.name.startsWith("java.") && !v.javaClass.name.startsWith("kotlin.")) {
                for (f in UTSObject.ownFields(v.javaClass).values) {
                    val x = f.get(v)
                    if (x != null) plain(x, seen).let { if (it !== x) f.set(v, it) }
                }
            }
        }
        return v
    }

    fun stringify(value: Any?): String = gson.toJson(value)

    inline fun <reified T> parse(text: String): T? = parse(text, object : TypeToken<T>() {}.type)

    fun <T> parse(text: String, type: Type): T? =
        try {
            // Gson's JsonParser reads leniently, so text that JavaScript's JSON.parse rejects,
            // such as unquoted names or single-quoted strings, can parse here.
            fromTree<T>(JsonParser.parseString(text), type)
        } catch (e: Exception) {
            // A failure is logged and gives null, whereas JavaScript's JSON.parse throws a
            // SyntaxError.
            console.error("JSON.parse failed: " + e.message)
            null
        }

    fun parseObject(text: String): UTSJSONObject? = parse<UTSJSONObject>(text)
}
