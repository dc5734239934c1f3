package com.example.yinleme.zhuanzhuandashi.activity.ui.fragment.kt

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.yinleme.zhuanzhuandashi.R
import com.example.yinleme.zhuanzhuandashi.activity.ui.activity.kt.CadListActivity
import com.example.yinleme.zhuanzhuandashi.bean.FilesListBean
import com.example.yinleme.zhuanzhuandashi.manager.FilesImageManager
import com.example.yinleme.zhuanzhuandashi.utils.ImageLoadUtils
import com.example.yinleme.zhuanzhuandashi.utils.MyUtils
import java.io.File
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

/** The files tab's rows: a folder opens in CadListActivity, a file in a viewer app. */
class FilesListAdapter(val fragment: FilesFragment, data: List<FilesListBean.Data.mData>) :
    BaseQuickAdapter<FilesListBean.Data.mData, BaseViewHolder>(R.layout.item_files_list1, data) {
    override fun convert(helper: BaseViewHolder?, item: FilesListBean.Data.mData?) {
        val file = File(item!!.path)
        val folder = file.isDirectory
        val type = MyUtils.getFileType(item.name)
        helper!!.setText(R.id.item_files_list1_name, item.name)
            .setText(R.id.item_files_list1_time, TimeUtils.millis2String(file.lastModified(), SimpleDateFormat("yyyy-MM-dd HH:mm")))
            .setText(R.id.item_files_list1_size, if (folder) "" else MyUtils.FormetFileSize(file.length()))
        ImageLoadUtils.loadImage(
            if (folder) R.drawable.folder
            else if (FilesImageManager.image.contains(type, true)) file.absolutePath
            else FilesImageManager.getInstance().getFileImage(fragment.activity, type, 1),
            helper.getView(R.id.item_files_list1_image), R.drawable.jpg
        )
        helper.getView<View>(R.id.item_files_list1_fenxiang).visibility = View.GONE
        val path = Ref.ObjectRef<String>().apply { element = item.path }
        val isFolder = Ref.ObjectRef<Boolean>().apply { element = folder }
        helper.getView<View>(R.id.item_files_list1_layout).setOnClickListener(FilesFragmentClickListener(path, fragment, item, helper, isFolder))
    }

    companion object {
        fun onItemClick(
            pathRef: Ref.ObjectRef<*>, fragment: FilesFragment, data: FilesListBean.Data.mData,
            holder: BaseViewHolder, isFolderRef: Ref.ObjectRef<*>, it: View
        ) {
            val path = pathRef.element as String
            if (isFolderRef.element == true) {
                fragment.startActivity(Intent(fragment.activity, CadListActivity::class.java).putExtra("path", path))
            } else {
                MyUtils.openFile(fragment.activity, File(path))
            }
        }
    }
}
