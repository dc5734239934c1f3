// Stand-in for SwipeDelMenuLayout's SwipeMenuLayout: a plain container for a row. The app only
// ever turns swiping off, so no swipe gesture is rebuilt.
package com.mcxtzhang.swipemenulib

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SwipeMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setSwipeEnable(swipeEnable: Boolean) {}
}
