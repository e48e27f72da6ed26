/*
 * Contract for an image loader backend: setup with a Context, loading a request whose optional
 * Callback receives a Bitmap or a failure, and display into an ImageView.
 */
package jp.co.valvilio.ichiba.views.imageloader.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

interface ImageLoaderInterface {


    interface Callback {
        fun onLoadSucceeded(bitmap: Bitmap)
        fun onLoadFailed()
    }

     fun init(context: Context)
     fun load(imageRequest: ImageRequest, callback: Callback?)
     fun display(context: Context, imageView: ImageView)
}
