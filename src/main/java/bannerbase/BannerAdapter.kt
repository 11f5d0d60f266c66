package bannerbase

import androidx.recyclerview.widget.RecyclerView

/** A banner's page adapter over its items. */
abstract class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BannerItems
