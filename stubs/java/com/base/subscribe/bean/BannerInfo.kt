// Stand-in for the pay SDK's banner item (com.base.subscribe.bean.BannerInfo), which no registry serves.
package com.base.subscribe.bean

data class BannerInfo(
    val title: String = "",
    val describe: String = "",
)
