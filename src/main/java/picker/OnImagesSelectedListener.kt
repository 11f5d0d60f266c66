package picker

/** Receives the images chosen in the image picker. */
interface OnImagesSelectedListener {
    fun onImagesSelected(imageMedias: ArrayList<*>)
}
