// Stand-in for ByteDance's conversion SDK (com.bytedance.ads.convert.BDConvert), which no registry serves.
// Reports nothing; its config says debug logging is off.
package com.bytedance.ads.convert

object BDConvert {
    class Config(val s: Boolean = false)

    val config = Config()
}
