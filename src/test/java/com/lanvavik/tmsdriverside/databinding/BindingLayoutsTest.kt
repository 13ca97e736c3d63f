/*
 * Reads the private layout-key map of the generated data-binding mapper by reflection, and
 * inflates each layout in it through DataBindingUtil. For each binding it sets every one-argument
 * setter to a value built by sample, then runs the pending bindings. Errors are collected rather
 * than thrown, so one run lists every failing layout with its tag and cause.
 */
package com.lanvavik.tmsdriverside.databinding

import android.content.Context
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvavik.tmsdriverside.DataBinderMapperImpl
import com.lanvavik.tmsdriverside.closeApps
import com.lanvavik.tmsdriverside.launchApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** Every layout the app's mapper knows inflates through its binding, and every variable can be set and bound. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    @After
    fun close() = closeApps()

    @Test
    fun everyMappedLayoutInflatesAndBinds() {
        val activity = launchApp().get()
        // sKeys is a static field of the mapper's nested lookup class, read with get(null); it
        // maps layout tags to layout ids.
        val lookup = Class.forName(DataBinderMapperImpl::class.java.name + "\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        // The layout count is fixed, so adding or removing a binding layout fails here until this
        // number is changed.
        assertEquals(77, lookup.size)
        val failures = mutableListOf<String>()
        for ((tag, id) in lookup) {
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    activity.layoutInflater, id as Int, FrameLayout(activity), false)
                // Set first, so bindings that observe LiveData have a lifecycle to observe with.
                binding.lifecycleOwner = activity
                // Only single-value variable setters are called; setLifecycleOwner has already
                // been set above.
                binding.javaClass.declaredMethods
                    .filter { it.name.startsWith("set") && it.parameterCount == 1 && it.name != "setVariable" && it.name != "setLifecycleOwner" }
                    .forEach { it.invoke(binding, sample(it.parameterTypes[0], activity)) }
                // Forces the binding expressions to run now, inside the try, so their errors are
                // caught.
                binding.executePendingBindings()
            } catch (e: Throwable) {
                // The cause is preferred because Method.invoke wraps a setter's exception in an
                // InvocationTargetException.
                failures += "$tag: ${e.cause ?: e}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** A plain value of [type]: view models get their repositories, interfaces answer defaults. */
    private fun sample(type: Class<*>, context: Context): Any? = when {
        // Numbers and booleans get non-zero or true values, so bound expressions take their
        // non-default branches.
        type == Integer::class.java || type == Int::class.javaPrimitiveType -> 1
        type == java.lang.Boolean::class.java || type == Boolean::class.javaPrimitiveType -> true
        type == String::class.java -> "1"
        type == java.lang.Long::class.java || type == Long::class.javaPrimitiveType -> 1L
        type == java.lang.Double::class.java || type == Double::class.javaPrimitiveType -> 1.5
        type == IntArray::class.java -> intArrayOf(1, 2)
        // The first constant; an enum with no constants would throw here.
        type.isEnum -> type.enumConstants[0]
        // Any Context subtype gets the application context.
        Context::class.java.isAssignableFrom(type) -> context.applicationContext
        // Interfaces get a dynamic proxy: methods returning a primitive answer with a sampled
        // value, and all others return null.
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            if (m.returnType.isPrimitive && m.returnType != Void.TYPE) sample(m.returnType, context) else null }
        else -> type.declaredConstructors.minByOrNull { it.parameterCount }!!.let { c ->
            c.isAccessible = true
            // Any other class is built with its constructor of fewest parameters, each sampled the
            // same way, so a view model gets the repositories its constructor needs.
            c.newInstance(*c.parameterTypes.map { sample(it, context) }.toTypedArray())
        }
    }
}
