/*
 * Checks the drive-safety screens, where a signed-in watcher sets speed limits for other users,
 * against the API server that AppTest starts. Before each test the splash runs and two verified
 * users are made through the API, but only the watcher's login is stored on the device. Screens
 * are opened through Main's tab or built from the intents the app started. What they saved is read
 * back through the watcher's limit list, which answers with status "6" when it holds nothing.
 */
package com.velmetor.locationtracker

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.velmetor.locationtracker.activity.ParentMemberActivity
import com.velmetor.locationtracker.activity.ParentsGroupActivity
import com.velmetor.locationtracker.activity.permission.ContactPerActivity
import com.velmetor.locationtracker.fragment.ParentsFragment
import com.velmetor.locationtracker.utils.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DriveSafetyTest : AppTest() {
    /**
     * Login answers from verify; field reads their data, such as token and id.
     */
    lateinit var watcher: JsonObject
    lateinit var member: JsonObject

    @Before
    fun signInTheWatcher() {
        // Launching before any login is stored lets the splash store the ads model the tabs read.
        launch()
        watcher = user("Walter", "2025550100")
        member = user("Mia", "2025550111")
        signIn(watcher)
    }

    private fun driveSafetyTab() = mainTab<ParentsFragment> { it.rlParents }

    private fun limits() = api("users/getUserParentList", "langType" to "1", "limit" to "", "page" to "1",
        "token" to watcher.field("token"))

    /**
     * Throws on an empty list, so call it only after a limit exists.
     */
    private fun firstLimit() = limits().getAsJsonArray("data")[0].asJsonObject

    /**
     * Waits until the list has laid out a row at that adapter position, because the list fills
     * from an asynchronous answer.
     */
    private fun ParentsFragment.row(position: Int) =
        waitFor { b.rvMemberList.findViewHolderForAdapterPosition(position)?.itemView }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theListShowsEachMemberWithTheLimitAndARowOpensItForEditing() {
        setLimit(watcher, member, "Mia", "30")
        val row = driveSafetyTab().row(0)
        assertEquals("Mia", row.text(R.id.txtChatName))
        assertEquals("30 mph", row.text(R.id.txtSpeed))

        row.performClick()
        val edit = nextScreen()
        assertEquals(ParentsGroupActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getBooleanExtra(ParentsGroupActivity.IS_EDIT, false))
        // In edit mode USER_ID carries the limit record's own id, not the member's id as when
        // adding.
        assertEquals(firstLimit()["id"].asString, edit.getStringExtra(ParentsGroupActivity.USER_ID))
    }

    @Test
    fun addingAMemberPicksAContactWhoUsesTheAppAndSetsTheirLimit() {
        // The formatted contact number still matches Mia's 2025550111 with code +1, and granting
        // READ_CONTACTS lets the add button go straight to the search.
        contacts("+1 (202) 555-0111")
        grant(Manifest.permission.READ_CONTACTS)
        driveSafetyTab().b.btnAddMember.performClick()
        val search = nextScreen()
        assertEquals(ParentMemberActivity::class.java.name, search.component!!.className)

        val members = Robolectric.buildActivity(ParentMemberActivity::class.java, search).setup().get()
        val hit = waitFor { members.b.rvParentMember.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("Mia", hit.text(R.id.txtChatName))
        hit.performClick()
        members.b.btnContinue.performClick()
        val add = nextScreen()
        assertEquals(ParentsGroupActivity::class.java.name, add.component!!.className)
        assertEquals(member.field("id"), add.getStringExtra(ParentsGroupActivity.USER_ID))
        // The default here is true, so false proves IS_EDIT was put as false.
        assertFalse(add.getBooleanExtra(ParentsGroupActivity.IS_EDIT, true))
        assertTrue(members.isFinishing)

        val limit = Robolectric.buildActivity(ParentsGroupActivity::class.java, add).setup().get()
        assertEquals("Mia", limit.b.etGroupName.text.toString())
        limit.b.etSpeed.setText("40")
        limit.b.btnDone.performClick()
        // Saving is asynchronous; the screen finishes only after the server has answered.
        waitFor { limit.isFinishing.takeIf { it } }
        assertEquals("Mia", firstLimit()["name"].asString)
        assertEquals("40", firstLimit()["speed"].asString)
        assertEquals(member.field("id"), firstLimit()["parentUserId"].asString)
    }

    @Test
    fun editingLoadsTheLimitTheGaugeFollowsTheSpeedAndTheNewLimitIsSaved() {
        setLimit(watcher, member, "Mia", "30")
        driveSafetyTab().row(0).performClick()
        val edit = Robolectric.buildActivity(ParentsGroupActivity::class.java, nextScreen()).setup().get()
        // The speed fills in from an asynchronous load, so the test waits for 30 before editing.
        waitFor { edit.b.etSpeed.text.toString().takeIf { it == "30" } }
        assertEquals("Mia", edit.b.etGroupName.text.toString())

        edit.b.etGroupName.setText("Mia's car")
        edit.b.etSpeed.setText("55")
        assertEquals("55", edit.b.tvSpeed.text.toString())
        val canvas = Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888))
        edit.b.progress.draw(canvas)
        // Arc 1 is the gauge's filled part: 55 out of 100 sweeps 360 × 55 / 100 = 198 degrees.
        assertEquals(360f * 55 / 100, shadowOf(canvas).getDrawnArc(1).sweepAngle, 0.01f)

        edit.b.btnDone.performClick()
        waitFor { edit.isFinishing.takeIf { it } }
        // There is still one record, so editing updated the limit instead of adding one.
        assertEquals(1, limits().getAsJsonArray("data").size())
        assertEquals("Mia's car", firstLimit()["name"].asString)
        assertEquals("55", firstLimit()["speed"].asString)
    }

    @Test
    fun deletingAfterTheConfirmRemovesTheRowAndTheEmptyListShowsTheMessage() {
        setLimit(watcher, member, "Mia", "30")
        val parents = driveSafetyTab()
        parents.row(0).findViewById<View>(R.id.delete).performClick()
        confirm()

        waitFor { parents.b.tvNotFound.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("No member added yet", parents.b.tvNotFound.text.toString())
        assertEquals(View.GONE, parents.b.rvMemberList.visibility)
        // Status "6" from the list shows that the server holds no limit any more.
        assertEquals("6", limits()["status"].asString)
        assertEquals("Member deleted successfully",
            customToast())
    }

    @Test
    fun addMemberSendsAGuestToSignUpAndAskForContactsFirst() {
        val parents = driveSafetyTab()
        // isAutoSignup is read at tap time, so setting it after the tab opened still counts; "1"
        // (a guest) gets the sign-up bottom sheet and no screen starts.
        pref.setString(Const.isAutoSignup, "1")
        parents.b.btnAddMember.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is BottomSheetDialog)
        assertNull(startedScreens().firstOrNull())

        // A signed-up user without READ_CONTACTS is sent to ask for that permission first.
        pref.setString(Const.isAutoSignup, "0")
        parents.b.btnAddMember.performClick()
        assertEquals(ContactPerActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun theSearchListsOnlyContactsWhoUseTheAppNarrowedByName() {
        user("Mark", "2025550122")
        user("Zoe", "2025550133")
        val none = Robolectric.buildActivity(ParentMemberActivity::class.java).setup().get()
        // The layout shows its own "No data found" until the answer comes.
        waitFor { none.b.tvNotFound.takeIf { it.visibility == View.VISIBLE && it.text.toString() != "No data found" } }
        assertEquals("No user found", none.b.tvNotFound.text.toString())

        // The contacts match Mia and Mark in plain and +1 forms, while 2025550199 has no user and
        // neither Zoe nor the watcher is in the contacts, so exactly two names come back.
        contacts("2025550111", "+12025550122", "2025550199")
        val members = Robolectric.buildActivity(ParentMemberActivity::class.java).setup().get()
        fun names() = members.perentMemberAdapter.memberList.map { it.name }
        waitFor { names().takeIf { it.size == 2 } }
        assertEquals(listOf("Mia", "Mark"), names())
        // The filter matches inside names regardless of case: "ma" keeps Mark but not Mia.
        members.b.etSearch.setText("ma")
        waitFor { names().takeIf { it.size == 1 } }
        assertEquals(listOf("Mark"), names())
    }

    @Test
    fun speedLimitNeedsANameASpeedAndAtLeast15() {
        // Built by hand with an empty name, so the name check can fail first.
        val intent = Intent(app, ParentsGroupActivity::class.java).putExtra(ParentsGroupActivity.USER_ID, member.field("id"))
            .putExtra(ParentsGroupActivity.USER_NAME, "").putExtra(ParentsGroupActivity.USER_IMG, "").putExtra(ParentsGroupActivity.IS_EDIT, false)
        val limit = Robolectric.buildActivity(ParentsGroupActivity::class.java, intent).setup().get()
        fun done(): String {
            limit.b.btnDone.performClick()
            return ShadowToast.getTextOfLatestToast().toString()
        }
        limit.b.etSpeed.setText("30")
        // Checks run in this order: name, then empty speed, then the minimum; none of these
        // failures saves anything.
        assertEquals("Please enter name", done())
        limit.b.etGroupName.setText("Mia")
        limit.b.etSpeed.setText("")
        assertEquals("Add Speed Limits", done())
        limit.b.etSpeed.setText("14")
        assertEquals("You can set minimum speed limit 15", done())
        assertEquals("6", limits()["status"].asString)

        // 15 itself passes, so the minimum is inclusive.
        limit.b.etSpeed.setText("15")
        limit.b.btnDone.performClick()
        waitFor { limit.isFinishing.takeIf { it } }
        assertEquals("15", firstLimit()["speed"].asString)
    }

    /**
     * A fixed tall screen and native graphics give real view heights, so the scroll view can
     * measure its content.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun scrollingToTheEndOfTheListLoadsTheNextPage() {
        setLimit(watcher, member, "Mia", "30")
        // Twenty more members, Kid0 to Kid19 with phones 2025550200 to 2025550219, make 21 limits
        // in all.
        repeat(20) { setLimit(watcher, user("Kid$it", "20255502%02d".format(it)), "Kid$it", "40") }
        val parents = driveSafetyTab()
        // The first page holds 20 rows, so Kid19, the 21st limit, arrives only with page 2.
        waitFor { parents.memberList.size.takeIf { it == 20 } }

        val scroll = parents.b.nestedParent
        // Waits until layout makes the content taller than the viewport; otherwise scrolling to
        // the end would not move.
        waitFor { (scroll.getChildAt(0).height - scroll.height).takeIf { it > 0 } }
        // As if a third page had come since the first said two: a second scroll event while page 2
        // is on its way asks for nothing more.
        parents.totalPage = 3
        // Two scroll events come back to back, and only one page load follows.
        scrollToEnd(scroll)
        scrollToEnd(scroll)
        waitFor { parents.memberList.size.takeIf { it == 21 } }
        // pageNum 2 and 21 rows show that the second event fetched nothing more, even though
        // totalPage allows a page 3.
        assertEquals(2, parents.pageNum)
        assertEquals("Kid19", parents.memberList.last().name)
        assertEquals(21, parents.b.rvMemberList.adapter!!.itemCount)
    }
}
