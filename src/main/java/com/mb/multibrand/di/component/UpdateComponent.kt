package com.mb.multibrand.di.component

import com.mb.multibrand.presentation.update.UpdateFragment

interface UpdateComponent {

    fun inject(updateFragment: UpdateFragment)

    interface Builder {
        fun build(): UpdateComponent
    }
}
