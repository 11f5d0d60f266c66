// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.media.picker.R

/** The views of the picker screen (layout mp_activity_media_picker). */
class MediaPickerBinding(val root: View) {
    val back: ImageView = root.findViewById<ImageView>(R.id.mp_back)!!
    val folderSelector: View = root.findViewById<View>(R.id.mp_folder_selector)!!
    val folderName: TextView = root.findViewById<TextView>(R.id.mp_folder_name)!!
    val arrowIcon: ImageView = root.findViewById<ImageView>(R.id.mp_arrow_icon)!!
    val arrowView: ImageView get() = arrowIcon
    val anchorView: View = root.findViewById<View>(R.id.mp_anchor_view)!!
    val emptyView: TextView = root.findViewById<TextView>(R.id.mp_empty_view)!!
    val bottomView: View = root.findViewById<View>(R.id.mp_bottom_view)!!
    val selectDoneText: TextView = root.findViewById<TextView>(R.id.mp_select_done_text)!!
}
