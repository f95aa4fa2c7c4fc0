/*
 * Adds Google and Facebook sign-in to login screens: each passes the credential it gets to the
 * view model, and the screen closes itself when an EventBus login-state event reports a successful
 * login. Subclasses call setupGoogleLogin and setupFacebookLogin with their button views. Those
 * calls create the sign-in client and callback manager that onActivityResult later relies on, so
 * setup has to happen before any result arrives. Results carrying googleRequestCode are parsed as
 * Google sign-ins, and every other request code goes to the Facebook callback manager.
 */
package com.gx.k_user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.gx.k_user.R
import com.gx.k_user.viewmodel.UserBaseLoginViewModel
import com.elrotia.data.base.BaseAppActivity
import com.elrotia.data.base.BaseDataApplication
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import unnamed.LoginStateEvent
import com.facebook.FacebookCallback

abstract class UserBaseLoginActivity<VM : UserBaseLoginViewModel, DB : ViewDataBinding> : BaseAppActivity<VM, DB>() {
    
    private var googleSignInClient: GoogleSignInClient? = null
    private var callbackManager: CallbackManager? = null
    /**
     * Request code that tells the Google sign-in result apart from Facebook results in
     * onActivityResult.
     */
    val googleRequestCode = 10001
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    
    /**
     * MAIN thread mode delivers the event on the UI thread, where finish() is called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        // Closes the login screen once a login succeeds, unless it is already finishing.
        if (!isFinishing && event.isLogin) {
            finish()
        }
    }
    
    override fun shouldTrackPage(): Boolean = true
    override fun useEventBus(): Boolean = true
    
    
    /**
     * Registers a callback on the shared LoginManager, which only receives results once
     * onActivityResult forwards them through callbackManager. The click starts a login that asks
     * only for the public_profile permission.
     */
    fun setupFacebookLogin(facebookLoginView: View) {
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult?) {
                result?.let {
                    // A null result is ignored. Otherwise the result goes to the view model
                    // together with the configured Facebook app id.
                    mViewModel.loginWithFacebook(it, getString(R.string.user_facebook_app_id))
                }
            }
            
            override fun onError(e: FacebookException?) {
                e.toString()
            }
            
            override fun onCancel() {
            
            }
            
        })
        
        facebookLoginView.setOnClickListener {
            BaseDataApplication.sensorTrack.appClick(it, "facebookLogin")
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
        }
    }
    
    fun setupGoogleLogin(googleLoginView: View) {
        // Asking for an ID token for the configured client id is what provides the token that
        // loginWithGoogle receives later.
        googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.user_google_login_id))
                .requestEmail()
                .build())
        googleLoginView.setOnClickListener {
            BaseDataApplication.sensorTrack.appClick(it, "googleLogin")
            // If an account is already cached, the sign-in UI is skipped. Otherwise the sign-in
            // intent is started under googleRequestCode.
            val googleAccount = GoogleSignIn.getLastSignedInAccount(this)
            if (googleAccount != null)
                loginWithGoogleAccount(googleAccount)
            else
                startActivityForResult(googleSignInClient!!.signInIntent, googleRequestCode)
        }
    }
    
    /**
     * The view model is called only when the account has a non-null ID token. Signing out
     * afterwards clears the cached account, so a later tap normally goes through the sign-in
     * intent again.
     */
    private fun loginWithGoogleAccount(googleAccount: GoogleSignInAccount) {
        googleAccount.idToken?.let {
            mViewModel.loginWithGoogle(it)
        }
        googleSignInClient?.signOut()
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == googleRequestCode) {
                // getResult throws ApiException when sign-in did not succeed. The catch below then
                // returns without logging in.
                val googleAccount = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
                if (googleAccount != null) {
                    loginWithGoogleAccount(googleAccount)
                }
            } else {
                // Does nothing if setupFacebookLogin was never called, because callbackManager is
                // still null.
                callbackManager?.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            return
        }
        
    }
    
    override fun createObserver() {
    
    }
    
}
