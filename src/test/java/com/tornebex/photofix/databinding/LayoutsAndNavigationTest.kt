/*
 * Inflates every data-bound layout the app registers and checks that each one produces its
 * generated binding class with every public view field filled, then walks the navigation graph to
 * check that each action ends on its intended destination. Layout ids come from
 * DataBinderMapperImpl's tag lookup plus two extra layouts, and assertViewsFound checks each
 * binding recursively through included bindings. Navigation runs on a fresh NavController per
 * journey, with a no-op navigator registered under the "fragment" name, so destinations are
 * recorded without creating fragments and each journey starts from the graph's start destination.
 */
package com.tornebex.photofix.databinding

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import com.tornebex.photofix.DataBinderMapperImpl
import com.tornebex.photofix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every data-bound layout inflates through DataBindingUtil into its binding with all its views found, and every
 * navigation action the code calls leads to its destination.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsAndNavigationTest {

    /**
     * Walks the binding's class chain from the generated Impl up to, but not including,
     * ViewDataBinding, and checks each public instance field. A field must be non-null and must be
     * a View, a ViewStubProxy whose stub exists, or a nested binding that is checked the same way.
     * Failure messages carry a path such as "layout/field", so a broken include names its parent.
     */
    private fun assertViewsFound(binding: ViewDataBinding, layout: String) {
        var c: Class<*>? = binding.javaClass
        while (c != null && c != ViewDataBinding::class.java) {
            for (f in c.declaredFields) {
                // Only public instance fields are checked; private bookkeeping fields and static
                // fields are skipped because they are not views.
                if (!Modifier.isPublic(f.modifiers) || Modifier.isStatic(f.modifiers)) continue
                val value = f.get(binding)
                assertNotNull("$layout: ${f.name}", value)
                when (value) {
                    is ViewDataBinding -> assertViewsFound(value, "$layout/${f.name}")
                    is ViewStubProxy -> assertNotNull("$layout: ${f.name}", value.viewStub)
                    else -> assertTrue("$layout: ${f.name}", value is View)
                }
            }
            c = c.superclass
        }
    }

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val layouts = DataBinderMapperImpl.LayoutIdLookup.tagToLayoutId.values +
            listOf(R.layout.view_strip_card, R.layout.view_title_bar_layout)
        // The tag lookup must hold 41 layouts, so adding or removing a data-bound layout means
        // updating 43 here.
        assertEquals(43, layouts.size)
        for (id in layouts) {
            val name = activity.resources.getResourceEntryName(id)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, id, null, false)
            assertNotNull(name, binding)
            // The expected class name comes from the resource name: view_strip_card becomes
            // ViewStripCardBindingImpl, so a layout bound to the wrong class fails here.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
            assertViewsFound(binding, name)
        }
    }

    /** Records destinations only; the graph's fragment destinations are inflated as plain destinations. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination tells NavController that the navigation happened, so
         * currentDestination follows each action with no fragment created.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    @Test
    fun everyActionLeadsToItsDestination() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // Builds a new controller for each journey, so back stacks never carry over and each one
        // starts at the graph's start destination.
        fun controller() = NavController(context).apply {
            navigatorProvider.addNavigator(RecordingNavigator())
            setGraph(R.xml.nav_main)
        }
        fun NavController.go(action: Int, dest: Int) {
            navigate(action)
            // Compares resource entry names, not raw ids, so a failure shows readable destination
            // names.
            assertEquals(context.resources.getResourceEntryName(dest), context.resources.getResourceEntryName(currentDestination!!.id))
        }

        val global = mapOf(
            R.id.action_to_prepareFragment to R.id.prepareFragment,
            R.id.action_to_rechargeCenterFragment to R.id.rechargeCenterFragment,
            R.id.action_to_weChatBindFragment to R.id.weChatBindFragment,
            R.id.action_to_historyFragment to R.id.historyFragment,
            R.id.action_to_aboutFragment to R.id.aboutFragment,
            R.id.action_to_rechargeHistoryFragment to R.id.rechargeHistoryFragment
        )
        // Each global action is tried alone from the start destination, which proves it is
        // reachable from there.
        for ((action, dest) in global) controller().go(action, dest)

        controller().apply {
            go(R.id.action_to_historyFragment, R.id.historyFragment)
            go(R.id.action_to_photoViewFragment, R.id.photoViewFragment)
        }
        // the photo pipeline: result replaces picChoose, "again" returns to the prepare page underneath
        controller().apply {
            go(R.id.action_to_prepareFragment, R.id.prepareFragment)
            go(R.id.action_to_picChooseFragment, R.id.picChooseFragment)
            go(R.id.action_picChooseFragment_to_resultFragment_popUpToInclusive, R.id.resultFragment)
            // The stack becomes main, prepare, picChoose, then result with picChoose removed, and
            // finally prepare. The single pop that returns to mainFragment shows that no result or
            // picChoose entry is left above main.
            go(R.id.action_popUp_to_prepareFragment, R.id.prepareFragment)
            assertTrue(popBackStack())
            assertEquals(R.id.mainFragment, currentDestination!!.id)
        }
        // login then recharge: the login page leaves the back stack
        controller().apply {
            go(R.id.action_to_weChatBindFragment, R.id.weChatBindFragment)
            // If the login page stayed on the stack, this pop would land on weChatBindFragment
            // instead of mainFragment.
            go(R.id.action_login_to_rechargeCenterFragment, R.id.rechargeCenterFragment)
            assertTrue(popBackStack())
            assertEquals(R.id.mainFragment, currentDestination!!.id)
        }
    }
}
