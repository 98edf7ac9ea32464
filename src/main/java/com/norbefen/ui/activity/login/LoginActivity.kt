/*
 * Runs a login screen that offers Google sign-in, Facebook login, continuing as a guest, or
 * cancelling, and sends the chosen provider's credentials to UserCenter.thirdLogin. Google sign-in
 * goes through an Activity Result launcher registered when the activity is constructed. Facebook
 * results arrive through onActivityResult and are forwarded to a callback manager that initView
 * creates and registers. Both success callbacks launch an IO coroutine on lifecycleScope that
 * calls the matching login method. That method treats a nonzero code as failure; on zero it
 * dismisses loading on the main thread, posts a LoginEvent, finishes the activity, then logs
 * analytics.
 */
package com.norbefen.ui.activity.login

import app.ext.dismissLoadingExt
import app.ext.ViewClickBinder
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.util.date.ViewUtils2 as ViewMarginUtils
import com.blankj.utilcode.util.ToastUtils
import com.common.android.flowbus.ApplicationScopeViewModelProvider
import com.common.android.flowbus.EventBusCore
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.Profile
import com.facebook.ProfileManager
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.frame.work.base.viewmodel.BaseViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityLoginBinding
import com.norbefen.ui.base.BaseActivity
import app.analytics.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.event.LoginEvent
import app.network.UserCenter

class LoginActivity : BaseActivity<BaseViewModel>() {

    /**
     * Assigned in createContentView and used by initView, so reading it before createContentView
     * has run throws for an uninitialized lateinit.
     */
    lateinit var mViewBind: ActivityLoginBinding
    /**
     * Null until initView creates it, so the safe call in onActivityResult does nothing before
     * then. onActivityResult forwards to this same instance, which is why it is the one passed to
     * registerCallback.
     */
    private var callbackManager: CallbackManagerImpl? = null

    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * Activity Result API requires.
     */
    private val mLaunchGoogleSignIn =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                // Throws ApiException when sign-in fails or is cancelled; the catch below shows a
                // failure toast and starts no coroutine.
                val account = task.getResult(ApiException::class.java)
                val idToken = account.idToken
                val nameG = account.displayName ?: ""
                val emailG = account.email ?: ""
                val photoG = account.photoUrl
                // A missing photo becomes an empty string, for example null gives "" while a Uri
                // gives its string form.
                val avatarT = if (photoG == null) "" else photoG.toString()

                // Runs the blocking thirdLogin call off the main thread; loginWithGoogle switches
                // back to Main for UI work.
                lifecycleScope.launch(Dispatchers.IO) {
                    loginWithGoogle(
                        idToken, emailG, avatarT, nameG
                    )
                }

            } catch (e: ApiException) {
                EventReporter.logCoreEvent("Login_GG_Fail")
                ToastUtils.showShort(R.string.step_count_Login_Fail)
            }
        }


    companion object {
        const val REQUEST_CODE = 0
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hand the result to the Facebook login callbacks
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventReporter.logSimpleEvent("Login_Cancle_Click")
    }

    override fun onResume() {
        super.onResume()
        val windowsDecor = window.decorView
        // Ors the flags into the current value so other visibility flags are kept. They are set
        // again on every resume.
        windowsDecor.systemUiVisibility =
            windowsDecor.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.navigationBarColor = Color.TRANSPARENT
        // 隐藏 action bar
        actionBar?.hide()
    }

    override fun createContentView(): View {
        mViewBind = ActivityLoginBinding.inflate(layoutInflater)
        return mViewBind.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, false)
        EventReporter.logSimpleEvent("Login_Show")
        mViewBind.apply {
            ViewMarginUtils.setTopMargin(tvCancel, 12)

            // Ors in the underline flag so the existing paint flags are kept.
            tvContinueGuest.paintFlags = tvContinueGuest.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            ViewClickBinder.bindClick(tvCancel) {
                EventReporter.logSimpleEvent("Login_Cancle_Click")
                finish()


            }
            // Guest mode makes no login call; it only shows a toast and closes the screen.
            ViewClickBinder.bindClick(tvContinueGuest) {
                EventReporter.logSimpleEvent("Login_AsGuest_Click")

                ToastUtils.showShort(R.string.App_Login1)
                finish()


            }

            ViewClickBinder.bindClick(mViewBind.llGoogle) {
                EventReporter.logSimpleEvent("Login_GG_Click")
                // requestIdToken with the web client id makes account.idToken available, and
                // requestEmail fills account.email; both are passed on in the launcher callback.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()
                val googleSignInClient = GoogleSignIn.getClient(this@LoginActivity, gso)
                mLaunchGoogleSignIn.launch(googleSignInClient.signInIntent)


            }
            // Created and registered before tvFacebook can be clicked, so a Facebook result always
            // has a callback to reach.
            callbackManager = CallbackManagerImpl()
            LoginManager.getInstance()
                .registerCallback(callbackManager,
                    object : FacebookCallback<LoginResult> {
                        override fun onSuccess(result: LoginResult) {
                            // The profile may be null, leaving name and picture null;
                            // loginWithFacebook then sends empty strings for them.
                            val profile: Profile? = ProfileManager.getInstance().currentProfile
                            val accessToken = result.accessToken
                            val accessID: String? = accessToken.token
                            val name = profile?.name
                            val image_url = profile?.pictureUri?.toString()
                            val userID = accessToken.userId

                            lifecycleScope.launch(Dispatchers.IO) {
                                loginWithFacebook(
                                    accessID, userID, image_url, name
                                )
                            }
                        }


                        override fun onCancel() {
                            ToastUtils.showShort(R.string.step_count_Login_Cancel)
                        }

                        override fun onError(error: FacebookException) {
                            ToastUtils.showShort(R.string.step_count_Login_Fail)
                            EventReporter.logCoreEvent("Login_Facebook_Fail")
                        }
                    })
            ViewClickBinder.bindClick(tvFacebook) {
                EventReporter.logSimpleEvent("Login_FB_Click")
                // The login result comes back through onActivityResult, then callbackManager, then
                // one of onSuccess, onCancel or onError above.
                LoginManager.getInstance()
                    .logInWithReadPermissions(this@LoginActivity, listOf("public_profile", "user_friends"))

            }
        }
    }

    /**
     * Sends Facebook credentials with 2 as the first thirdLogin argument. A return code of 0 means
     * success; anything else is reported and stops here.
     */
    private suspend fun loginWithFacebook(accessID: String?, userID: String?, image_url: String?, name: String?) {


        showLoading()

        val jpushRegisterID = null


        val tt = 2
        val code = UserCenter.thirdLogin(
            tt,
            accessID ?: "",
            userID ?: "",
            image_url ?: "",
            name ?: "",
            jpushRegisterID
        )
        if (code != 0) {
            EventReporter.logCoreEvent("Login_Facebook_Fail")
            // Appends the code to the failure text, for example code 7 shows the text followed by
            // ":7".
            ToastUtils.showLong(getString(R.string.step_count_Login_Fail) + ":" + code)
            // Dismissing the loading view touches the UI, so it runs on Main before returning.
            withContext(Dispatchers.Main) { this@LoginActivity.dismissLoadingExt() }
            return
        }

        // Dismisses loading, notifies listeners on the application-scoped EventBusCore with the
        // event class name as key, and closes the screen, all on Main.
        withContext(Dispatchers.Main) {
            this@LoginActivity.dismissLoadingExt()
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(LoginEvent(), LoginEvent::class.java.getName())
            finish()
        }
        // Success analytics are logged only after the Main block has completed.
        EventReporter.logEventWithParam("Login_Success", "From" to "FB")
        EventReporter.logSimpleEvent("Login_Facebook_Success")
    }

    /**
     * Mirrors loginWithFacebook but passes 3 as the first argument. Its callers supply the Google
     * id token as accessID and the email as userID.
     */
    private suspend fun loginWithGoogle(accessID: String?, userID: String?, image_url: String?, name: String?) {
        showLoading()


        val jpushRegisterID = null
        val tt = 3
        val code = UserCenter.thirdLogin(
            tt,
            accessID ?: "",
            userID ?: "",
            image_url ?: "",
            name ?: "",
            jpushRegisterID
        )
        // On a nonzero code it shows the code in a toast and dismisses loading on Main, as the
        // Facebook path does, but logs no core event.
        if (code != 0) {
            ToastUtils.showLong(getString(R.string.step_count_Login_Fail) + ":" + code)
            withContext(Dispatchers.Main) { this@LoginActivity.dismissLoadingExt() }
            return
        }
        withContext(Dispatchers.Main) {
            this@LoginActivity.dismissLoadingExt()
            (ApplicationScopeViewModelProvider.getViewModel() as EventBusCore)
                .postEvent(LoginEvent(), LoginEvent::class.java.getName())
            finish()
        }
        // Logged after the Main block, with "GG" as the source, where the Facebook path uses "FB".
        EventReporter.logEventWithParam("Login_Success", "From" to "GG")
        EventReporter.logSimpleEvent("Login_Google_Success")
    }


}
