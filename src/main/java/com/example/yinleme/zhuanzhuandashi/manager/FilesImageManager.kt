package com.example.yinleme.zhuanzhuandashi.manager

import android.content.Context
import android.webkit.MimeTypeMap
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils

class FilesImageManager {
    /** The icon of a file type that is not shown as an image; style 1 is the list icon. */
    fun getFileImage(context: Context, type: String, style: Int) = if (video.contains(type, true)) R.drawable.video else R.drawable.file

    fun getType(name: String?) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MyUtils.getFileType(name).lowercase()) ?: "*/*"

    companion object {
        val image = "jpg,jpeg,png,gif,bmp,webp"
        val video = "mp4,3gp,avi,mkv,mov,flv,wmv,webm"
        fun getInstance() = FilesImageManager()
    }
}
