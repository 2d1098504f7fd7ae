package com.mb.multibrand.presentation.site

import android.animation.Animator
import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.*
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import com.mb.multibrand.App
import com.mb.multibrand.R
import com.mb.multibrand.data.storage.auth.UserAuthorized
import com.mb.multibrand.data.storage.firebase.FirebaseToken
import com.mb.multibrand.presentation.analytic.MeasureStepTime
import com.mb.multibrand.presentation.animation.*
import com.mb.multibrand.presentation.site.backpress.BackPressureHandler
import com.mb.multibrand.presentation.site.connection.ManageConnection
import com.mb.multibrand.presentation.site.messenger.InAppEvent
import com.mb.multibrand.presentation.site.messenger.UserSiteId
import com.mb.multibrand.presentation.site.service.auth.UserAuth
import com.mb.multibrand.presentation.site.service.load.ManageHideScreen
import com.mb.multibrand.presentation.site.service.state.ConnectionState
import com.mb.multibrand.presentation.site.service.state.SiteConnectionFactory
import com.mb.multibrand.presentation.site.webclient.*
import javax.inject.Inject

class SiteFragment : Fragment(), SiteIsReadyObserver {

    @Inject lateinit var measureStepTime: MeasureStepTime
    @Inject lateinit var state: SiteConnectionFactory
    @Inject lateinit var viewModelFactory: SiteViewModelFactory
    @Inject lateinit var webClient: WebClient
    @Inject lateinit var userAuthorized: UserAuthorized
    @Inject lateinit var siteJsScriptExecutor: SiteJsScriptExecutor
    @Inject lateinit var androidCookie: Cookies
    @Inject lateinit var firebaseToken: FirebaseToken
    @Inject lateinit var inAppEvent: InAppEvent
    @Inject lateinit var manageHost: ManageHost
    @Inject lateinit var animatorFacadeFactory: AnimatorFacadeFactory
    @Inject lateinit var animatorFactory: AnimatorFactory
    @Inject lateinit var firebaseDeeplinkMapper: FirebaseDeeplinkMapper
    @Inject lateinit var manageHideScreen: ManageHideScreen
    @Inject lateinit var manageConnection: ManageConnection
    @Inject lateinit var userAuth: UserAuth
    @Inject lateinit var userId: UserSiteId
    @Inject lateinit var backPressedHandler: BackPressureHandler

    private lateinit var viewModel: SiteViewModel
    private lateinit var webView: WebView
    private lateinit var loading: ViewGroup
    private lateinit var text: TextView
    private lateinit var loadingAnimation: AnimatorFacade
    private lateinit var textAnimator: Animator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as App).appComponent.mainActivityComponent().build().inject(this)
        viewModel = viewModelFactory.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_site, container, false).apply {
            measureStepTime.start()
            webView = requireViewById(R.id.site_web_view)
            loading = requireViewById(R.id.site_loading)
            text = requireViewById(R.id.site_text)
            loadingAnimation = animatorFacadeFactory.create(loading).apply { start() }
            textAnimator = animatorFactory.create(text).apply { start() }
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = webClient
            webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    if (newProgress == 100) pageLoaded()
                }
            }
            androidCookie.accept(webView)
            webClient.addObserver(this@SiteFragment)
            FirebaseMessaging.getInstance().token.addOnSuccessListener { firebaseToken.save(it) }
            manageConnection.register(context) { connection -> post { connection.apply(text, ::reload) } }
            load()
        }

    private fun load() = viewModel.load(
        webView.settings.userAgentString, firebaseDeeplinkMapper.map(activity.intent), measureStepTime.measure()
    ) { attributes ->
        if (attributes == null) {
            hideLoading()
            state.create(ConnectionState.ERROR).apply(text, ::reload)
        } else {
            webView.settings.userAgentString = attributes.userAgent
            webView.loadUrl(attributes.url)
        }
    }

    private fun reload() = viewModel.reload({ webView.loadUrl(it) }, ::load)

    private fun pageLoaded() {
        if (loading.visibility == View.GONE) return
        hideLoading()
        viewModel.pageLoaded()
    }

    private fun hideLoading() {
        loadingAnimation.stop()
        manageHideScreen.hide(loading)
    }

    /** Once per new host: saves whether the user is signed in, then sends the app's data and the push data. */
    override fun handleSiteIsReady(host: String, projectName: String) {
        if (!manageHost.isNew(host)) return
        viewModel.authCommand { script ->
            siteJsScriptExecutor.execute(webView, script) { result ->
                userAuth.save(result)
                androidCookie.read(webView) { cookies ->
                    viewModel.dispatch(host, if (userAuthorized.read()) userId.id(cookies) else "", projectName)
                    inAppEvent.send(webView)
                }
            }
        }
    }

    fun onBackPressed() = viewModel.gameCommand { script ->
        siteJsScriptExecutor.execute(webView, script) { backPressedHandler.handle(it, webView, activity) }
    }

    override fun onPause() {
        super.onPause()
        androidCookie.flush()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        textAnimator.cancel()
        webClient.removeObserver(this)
        manageConnection.unregister(activity)
        viewModel.clear()
    }
}
