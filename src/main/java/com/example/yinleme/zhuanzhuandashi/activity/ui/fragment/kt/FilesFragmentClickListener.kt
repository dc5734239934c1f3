package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import kotlin.jvm.internal.Ref

/**
 * Carries one list row's click context into a shared handler.
 */
class FilesFragmentClickListener(
    firstRef: Ref.ObjectRef<*>,
    val fragment: FilesFragment,
    val data: FilesListBean.Data.mData,
    val holder: BaseViewHolder, secondRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    val firstRef: Ref.ObjectRef<*>
    val secondRef: Ref.ObjectRef<*>
    override fun onClick(it: View) {
        // Passes both refs themselves, not their contents, so the handler reads whatever they hold
        // when the click happens.
        `FilesFragment$getList$2$1`.`$r8$lambda$vRS4CbeY2VAcIXSyLkLwgGpUywA`(firstRef, fragment, data, holder, secondRef, it)
    }

    init {
        this.firstRef = firstRef
        this.secondRef = secondRef
    }
}
