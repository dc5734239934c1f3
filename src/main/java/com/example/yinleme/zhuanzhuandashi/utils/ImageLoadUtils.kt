package com.example.yinleme.zhuanzhuandashi.utils

import android.graphics.BitmapFactory
import android.widget.ImageView

object ImageLoadUtils {
    fun loadImage(source: Any?, view: ImageView?, fallback: Int) {
        val bitmap = (source as? String)?.let { BitmapFactory.decodeFile(it) }
        if (bitmap != null) view?.setImageBitmap(bitmap) else view?.setImageResource(source as? Int ?: fallback)
    }
}
