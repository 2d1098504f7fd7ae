package com.mb.multibrand.di.component

import android.content.Context
import com.mb.multibrand.di.qualifiers.ApplicationContext
import dagger.BindsInstance

interface AppComponent {

    fun mainActivityComponent(): MainComponent.Builder

    fun updateFragmentComponent(): UpdateComponent.Builder

    interface Builder {
        fun applicationContext(@BindsInstance @ApplicationContext applicationContext: Context): Builder
        fun build(): AppComponent
    }
}
