// Stand-in for the media picker library (com.media.picker), which no registry serves.
package com.media.picker.bean

/** The folders of one MediaStore scan, the folder of all images first. */
class FolderResult(val folders: List<MediaFolder>)
