package com.mb.multibrand.presentation.animation

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.mb.multibrand.R
import javax.inject.Inject

interface ViewFactory {

    fun create(context: Context): View

    class Base @Inject constructor() : ViewFactory {
        override fun create(context: Context): View =
            ImageView(context).apply { setImageResource(R.drawable.loading) }
    }
}
