/*
 * Finds the generated view binding classes on the test classpath and inflates each one under
 * Robolectric with the app theme. bindingClasses scans the package directory on disk, loads every
 * class whose name ends in Binding, and keeps those that implement ViewBinding and have a static
 * inflate. The test calls the inflate with the most parameters on each class and collects one
 * message per failure. The run passes only when more than 50 bindings were found and none of them
 * failed.
 */
package com.fenmero.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.fenmero.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every binding class in the build inflates its layout: a missing view or a wrong type fails. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    private fun bindingClasses(): List<Class<*>> {
        // The package can be found under several classpath roots. The root without this test's own
        // class file is taken as the one holding the bindings, and first throws if no root
        // qualifies.
        val dir = javaClass.classLoader!!.getResources("com/fenmero/databinding").toList()
            .map { File(it.toURI()) }
            .first { File(it, "BindingsInflateTest.class").exists().not() }
        return dir.listFiles()!!.map { it.name }
            .filter { it.endsWith("Binding.class") }
            .map { Class.forName("com.fenmero.databinding." + it.removeSuffix(".class")) }
            // bindings of included layouts have only bind(View): their parents inflate them
            .filter { type -> ViewBinding::class.java.isAssignableFrom(type) && type.methods.any { it.name == "inflate" } }
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        // Only exceptions thrown inside inflate are collected as failures. A reflection error from
        // the invoke call itself ends the test at once.
        val failures = classes.mapNotNull { type ->
            try {
                val parent = FrameLayout(context)
                // inflate(inflater, parent, false), a <merge> layout's inflate(inflater, parent),
                // or inflate(inflater)
                val inflate = type.methods.filter { it.name == "inflate" }.maxBy { it.parameterCount }
                // copyOf pads with nulls or cuts the array to the method's arity, so a
                // two-parameter inflate gets (inflater, parent) and a one-parameter inflate gets
                // (inflater).
                val binding = inflate.invoke(null, *arrayOf(inflater, parent, false).copyOf(inflate.parameterCount))
                if ((binding as ViewBinding).root == null) "${type.simpleName}: no root" else null
            } catch (e: InvocationTargetException) {
                "${type.simpleName}: ${e.targetException}"
            }
        }
        // The lower bound on the count keeps a scan that finds few or no classes from passing with
        // an empty failure list.
        assertTrue("${classes.size} bindings, failing:\n" + failures.joinToString("\n"),
            classes.size > 50 && failures.isEmpty())
    }
}
