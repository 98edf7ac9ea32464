package app.network

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.step.StepCountControl
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.healthapplines.android.pedometer.R
import com.norbefen.model.UserPower
import com.norbefen.network.entity.BaseResponse
import com.norbefen.network.entity.resp.AuthResp
import com.norbefen.ui.activity.SplashActivity
import com.norbefen.ui.activity.login.LoginActivity
import com.norbefen.ui.activity.main.MainActivity
import com.norbefen.ui.fragment.home.MeFragment
import host.TestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.ServerStandIn
import java.util.concurrent.TimeUnit

/** The guest account the splash creates through /api/initApp, logout, the VIP check on it, and the login screen. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun servers() {
            ServerStandIn.startForApp()
        }
    }

    /** The host creates the manifest's providers as the system does (utilcode's initialises Utils). */
    @Before
    fun providers() {
        TestHost.createUtilsProvider()
    }

    private fun waitFor(cond: () -> Boolean): Boolean {
        repeat(40) {
            if (cond()) return true
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
        return cond()
    }

    /** Starts the launcher the way the host does, following each screen the app starts next. */
    private fun startApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var next: Intent? = Intent(app, SplashActivity::class.java)
        while (next != null && !UserCenter.isLoggedIn()) {
            Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            waitFor { UserCenter.isLoggedIn() }
            next = shadowOf(app).nextStartedActivity
        }
    }

    @Test
    fun splashCreatesGuestAndLogoutDropsIt() {
        startApp()
        assertTrue(UserCenter.isLoggedIn())
        assertTrue(UserCenter.token.isNotEmpty())
        assertFalse(UserCenter.isVipActive())
        var loggedOut: Boolean? = null
        runBlocking { UserCenter.logoutThirdLogin { loggedOut = it } }
        assertEquals(true, loggedOut)
        assertEquals("", UserCenter.token)
        assertFalse(UserCenter.isLoggedIn())
    }

    @Test
    fun expiredSubscriptionIsNoVip() {
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        assertTrue(UserCenter.isLoggedIn())
        UserCenter.updateUserPower(UserPower(0, 1, 1L, 0L, 0, "vip_month"), false)
        assertEquals(1, UserCenter.userPower?.isVip)
        assertFalse(UserCenter.isVipActive())
    }

    /** Delete account on the Me tab leaves the signed-in account for a new guest whose data starts empty. */
    @Test
    fun deleteAccountFromMeDropsTheSignedInAccount() {
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        // The account a Facebook sign-in hands to the app.
        runBlocking { UserCenter.thirdLogin(2, "del-${System.nanoTime()}", "del", "", "", {}) }
        val oldUser = UserCenter.getUser()!!.id
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StepCountControl.instance!!.saveTotalStep(1234)
        main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single().binding!!.deleteAccount.binding.root.performClick()
        assertTrue(waitFor { UserCenter.getThirdLoginUser() == null })
        assertTrue(UserCenter.getUser()!!.id != oldUser)
        assertEquals(0, StepCountControl.instance!!.totalStep)
        assertEquals(MainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /** The sign-out action ends the session at the server: the next call has the app fetch a new token. */
    @Test
    fun signOutActionEndsTheSession() {
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        val token = UserCenter.token
        runBlocking { SignOutAction()(ApiClient.api); ApiClient.api.getUserPower() }
        assertNotEquals(token, UserCenter.token)
    }

    /** The delete-account action leaves the signed-in account for a new guest, as the Me tab's delete account does. */
    @Test
    fun deleteAccountActionLeavesTheSignedInAccount() {
        runBlocking { UserCenter.syncThirdLoginUser(null) }
        runBlocking { UserCenter.thirdLogin(2, "act-${System.nanoTime()}", "act", "", "", {}) }
        val oldUser = UserCenter.getUser()!!.id
        val resp = runBlocking { DeleteAccountAction()(ApiClient.api) } as BaseResponse<*>
        assertNotEquals(oldUser, (resp.data as AuthResp).user!!.id)
    }

    private fun webViewIn(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }

    /** A Facebook login reaches the SDK, whose login page can't load here, and ends in the app's failure message. */
    @Test
    fun facebookLoginWithoutItsServersEndsInFailure() {
        // What Android does at install and start: INTERNET is granted and the manifest's providers are created.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.INTERNET)
        Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mViewBind.tvFacebook.performClick()
        val asked = shadowOf(login).nextStartedActivityForResult
        // The SDK's screen, started for a result, opens its web login, whose page finds no host here.
        val sdk = Robolectric.buildActivity(FacebookActivity::class.java, asked.intent)
        shadowOf(sdk.get()).setCallingActivity(login.componentName)
        val facebook = sdk.setup().get()
        val web = webViewIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        shadowOf(web).webViewClient.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).lastLoadedUrl)
        ShadowLooper.idleMainLooper()
        assertTrue(facebook.isFinishing)
        shadowOf(login).receiveResult(asked.intent, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals(login.getString(R.string.step_count_Login_Fail), toast.text.toString())
    }
}
