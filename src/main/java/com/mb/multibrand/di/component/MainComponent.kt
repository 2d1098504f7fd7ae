package com.mb.multibrand.di.component

import com.mb.multibrand.presentation.site.SiteFragment

interface MainComponent {

    fun inject(siteFragment: SiteFragment)

    interface Builder {
        fun build(): MainComponent
    }
}
