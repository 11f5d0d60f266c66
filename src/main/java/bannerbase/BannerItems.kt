package bannerbase

/** The items of a banner's pages (a looping banner shows them round after round). */
interface BannerItems {
    val items: List<Any?>
}
