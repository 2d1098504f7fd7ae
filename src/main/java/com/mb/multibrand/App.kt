package com.mb.multibrand

import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mb.multibrand.data.mapper.AppsDataMapper
import com.mb.multibrand.data.site.attributes.MakeFakeBundle
import com.mb.multibrand.data.storage.appsflyer.AppsFlyerData
import com.mb.multibrand.data.storage.launch.AppLaunchCount
import com.mb.multibrand.di.component.AppComponent
import com.mb.multibrand.di.component.DaggerAppComponent

class App : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder().applicationContext(this).build()
        FirebaseApp.initializeApp(this)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        AppLaunchCount.Base(this).run { save(read() + 1) }
        val appsFlyerData = AppsFlyerData.Base(this)
        AppsFlyerLib.getInstance().init(getString(R.string.appsflyer_key), object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) =
                appsFlyerData.save(AppsDataMapper().apply(MakeFakeBundle.Base().make(HashMap(data.orEmpty()))))

            override fun onConversionDataFail(error: String?) = appsFlyerData.save(AppsDataMapper().apply(hashMapOf()))
        }, this).start(this)
    }
}
