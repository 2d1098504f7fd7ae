package com.mb.multibrand

import android.app.Activity
import android.os.Bundle
import com.mb.multibrand.presentation.site.SiteFragment
import com.mb.multibrand.presentation.update.UpdateFragment

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().replace(R.id.main_container, UpdateFragment()).commit()
    }

    fun showSite() {
        fragmentManager.beginTransaction().replace(R.id.main_container, SiteFragment()).commit()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (fragmentManager.findFragmentById(R.id.main_container) as? SiteFragment)?.onBackPressed()
            ?: super.onBackPressed()
    }
}
