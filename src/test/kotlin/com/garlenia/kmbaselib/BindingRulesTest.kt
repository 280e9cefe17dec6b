/*
 * Checks two rules of the base library's binding classes under Robolectric. A BindingCommand built
 * from an action runs only on an execute with no value. One built from a consumer takes only an
 * execute that has a value. A SingleLiveEvent delivers a value to the observer present when it is
 * set and does not replay it to an observer added later. call() then sends null.
 */
package com.garlenia.kmbaselib

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.binding.commend.BindingConsumer
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingRulesTest {

    @Test
    fun aCommandRunsItsActionOrHandsTheValueToItsConsumer() {
        var clicks = 0
        val click = BindingCommand<String>(BindingAction { clicks++ })
        click.execute()
        // The action ignores this value-carrying execute, so two executes count as one click.
        click.execute("ignored: an action takes no value")
        assertEquals(1, clicks)

        val typed = mutableListOf<String>()
        val text = BindingCommand(BindingConsumer<String> { typed += it })
        text.execute("13800001234")
        // The consumer ignores an execute without a value, so only the phone number is recorded.
        text.execute()
        assertEquals(listOf("13800001234"), typed)
    }

    @Test
    fun aSingleLiveEventIsDeliveredOnceAndNotReplayedToANewObserver() {
        val owner = object : LifecycleOwner {
            // The test's own registry stands in for an activity. Setting RESUMED makes observers
            // active so values reach them.
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val event = SingleLiveEvent<String?>()
        val first = mutableListOf<String?>()
        event.observe(owner) { first += it }
        event.value = "加载中..."
        // Idling the main looper runs any delivery posted there before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("加载中..."), first)

        val late = mutableListOf<String?>()
        // The value was already consumed by the first observer, so this late observer gets
        // nothing.
        event.observe(owner) { late += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String?>(), late)

        // The sizes total 2: the earlier value plus a single null. The null reached only one of
        // the two observers.
        event.call()
        assertEquals(2, first.size + late.size)
        assertEquals(null, (first + late).last())
    }
}
