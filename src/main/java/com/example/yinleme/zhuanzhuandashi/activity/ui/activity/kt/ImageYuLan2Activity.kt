package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.widget.ImageView
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent
import com.example.yinleme.zhuanzhuandashi.bean.FolderFileBean
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.google.gson.Gson

class ImageYuLan2Activity : BaseActivity<BasePresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = Gson().fromJson(intent.getStringExtra("data"), Array<FolderFileBean>::class.java)
        setContentView(ImageView(this).apply { ImageLoadUtils.loadImage(list[intent.getIntExtra("pos", 0)].path, this, R.drawable.jpg) })
    }

    override fun createPresenter() = BasePresent()
}
