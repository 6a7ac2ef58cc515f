/*
 * The settings screen: remembers the screen state in the composer's first slots, then composes the
 * outcome message (kind 2) over the font file row (kind 4) and, while a collection waits for a
 * choice, one row per face (kind 3). Picking a document imports it through FontBridge on the
 * screen's coroutine scope; choosing a face imports that face.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ContentLambda : Transform {
    override fun apply(p1: Any?, p2: Any?): Any {
        val c = p1 as Composer
        val activity = c.owner.context as ComponentActivityBase
        // Each remember takes the composer's next slot, so these calls must keep their order;
        // reordering or inserting one would hand an earlier slot's value to the wrong variable.
        val bridge = c.remember { FontBridge(activity, FontOverrideManager(activity)) }
        val scope = c.remember { MainScope() }
        val file = c.remember { MutableState(FontFileInfo(bridge.store.loadStatus())) }
        val draft = c.remember { MutableState(null) }
        val face = c.remember { MutableState(-1) }
        val message = c.remember { MutableState(null) }
        val busy = c.remember { MutableState(null) }

        fun show(result: Any) {
            when (result) {
                is FontDraft -> draft.value = result
                is ImportFailed -> message.value = result.message
                is ImportApplied -> message.value = result.result.text()
                is FontResult -> message.value = result.text()
            }
            // Every outcome, failures included, refreshes the file row from the store.
            file.value = FontFileInfo(bridge.store.loadStatus())
        }

        val picker = c.remember {
            FilePicker(activity) { uri ->
                if (uri != null) scope.launch { show(bridge.importFont(uri as Uri)) }
                UnitValue.INSTANCE
            }
        }
        val pending = draft.value as FontDraft?
        val chosen = face.value as Int
        // Starts a face import at most once: busy holds the job until it ends. For example, with a
        // pending draft and face 2, one job runs; it then clears draft, resets face to -1 and busy
        // to null.
        if (pending != null && chosen >= 0 && busy.value == null) {
            busy.value = scope.launch {
                show(bridge.importFace(pending.draft, chosen))
                draft.value = null
                face.value = -1
                busy.value = null
            }
        }

        val rows = object : Transform {
            override fun apply(p1: Any?, p2: Any?): Any {
                ComposeLambda(4).also { it.first = picker; it.second = file; it.third = busy }.apply(c, 0)
                pending?.draft?.faces?.forEach { spec ->
                    ComposeLambda(3).also { it.first = spec; it.second = face; it.third = busy }.apply(c, 0)
                }
                return UnitValue.INSTANCE
            }
        }
        // The picker and face rows are composed inside the message block, which receives them as
        // its third argument.
        ComposeLambda(2).also { it.first = c.owner; it.second = message; it.third = rows }.apply(c, 0)
        return UnitValue.INSTANCE
    }

    /**
     * Both result variants carry a message, so the screen shows it either way.
     */
    private fun FontResult.text() = when (this) {
        is FontResult.Success -> message
        is FontResult.Failure -> message
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <T> Composer.remember(make: () -> T): T {
        val slot = nextSlot()
        // EMPTY marks a slot never filled, so make runs only on the first composition and
        // updateValue stores its result there.
        if (slot !== ComposerSlots.EMPTY) return slot as T
        return make().also { updateValue(it) }
    }
}
