package com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.example.yinleme.zhuanzhuandashi.base.BaseActivity
import com.example.yinleme.zhuanzhuandashi.base.BasePresent

/** Where non-VIP users are sent. */
class OpenVipActivity : BaseActivity<BasePresent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply { text = "返回"; setOnClickListener { finish() } })
            addView(TextView(context).apply { text = "开通VIP会员即可保存和分享文件" })
        })
    }

    override fun createPresenter() = BasePresent()
}
