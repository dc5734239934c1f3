/*
 * Relays a click on a file-list row to FilesListAdapter.onItemClick, along with the row's
 * fragment, data, holder and the clicked view.
 */
package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import kotlin.jvm.internal.Ref

class FilesFragmentClickListener(
    pathRef: Ref.ObjectRef<*>,
    val fragment: FilesFragment,
    val data: FilesListBean.Data.mData,
    val holder: BaseViewHolder, isFolderRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    val pathRef: Ref.ObjectRef<*>
    val isFolderRef: Ref.ObjectRef<*>
    override fun onClick(it: View) {
        // Passes the Ref cells themselves, not their contents, so later writes to those cells are
        // still visible when the click is handled.
        FilesListAdapter.onItemClick(pathRef, fragment, data, holder, isFolderRef, it)
    }

    init {
        this.pathRef = pathRef
        this.isFolderRef = isFolderRef
    }
}
