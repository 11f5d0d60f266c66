package app.voice

import com.renravex.translator.data.source.local.database.bean.BelnoRelBean

/** The record being played and its row; pos -1 means nothing is playing. */
class CurrentPlayBean(var pos: Int, var data: BelnoRelBean?)
