/*
 * Pins constant values that other code relies on, so a change to any of them fails here. These are
 * the resource ids in ResourceIds, the names and codes of ActionCode, and the event names in
 * PushEvents.
 */
package app.res.ids

import com.tencent.luggage.jsapi.webview.model.ActionCode
import com.torridor.pushstate.PushEvents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstantsTest {
    @Test fun constantsKeepTheirValues() {
        assertEquals(2130903063, ResourceIds.LayoutIds.entry23)
        assertEquals(2130903065, ResourceIds.LayoutIds.entry25) // set in the static block
        assertEquals(2130968576, ResourceIds.IntegerIds.entry0) // set in the static block
        assertEquals(2131165197, ResourceIds.DimenIds.entry13)
        // The styleable array must hold entry23's id at the index attrSet13_2 names.
        assertEquals(ResourceIds.LayoutIds.entry23, ResourceIds.StyleableIds.attrSet13[ResourceIds.StyleableIds.attrSet13_2])
        // Checks both the order of the entries and their codes, 1 to 5.
        assertEquals(
            listOf("OPEN_URL" to 1, "DIALOG_OPEN" to 2, "WEB_OPEN" to 3, "FAIL_OPEN" to 4, "DIALOG_FAIL_OPEN" to 5),
            ActionCode.entries.map { it.name to it.value })
        assertEquals(
            listOf("message_received", "message_revoked", "notification_clicked"),
            listOf(PushEvents.MESSAGE_RECEIVED, PushEvents.MESSAGE_REVOKED, PushEvents.NOTIFICATION_CLICKED))
    }
}
