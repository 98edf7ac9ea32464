/*
 * Signs the user out in two ordered steps: first the Google sign-out through MeFragment, then the
 * third-party logout through UserCenter. SplashRedirect is the callback for that logout. Whatever
 * Boolean it receives, it opens SplashActivity and finishes the host activity.
 */
package com.norbefen.ui.fragment.home

import com.norbefen.ui.activity.SplashActivity
import app.network.UserCenter

class MeFragmentLoadCoroutine(private val fragment: MeFragment) {
    suspend fun invokeSuspend() {
        MeFragment.signOutGoogle(fragment)
        UserCenter.logoutThirdLogin(SplashRedirect(fragment))
    }

    class SplashRedirect(private val fragment: MeFragment) : (Boolean) -> Unit {
        override fun invoke(loggedIn: Boolean) {
            SplashActivity.Launcher.start(fragment.requireContext())
            fragment.hostActivity().finish()
        }
    }
}
