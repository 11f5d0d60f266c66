package dialogs

/** The photo result's menu (save, share, copy), as sES.ShareClickAction names it: GARBEVAN.ShareDialogFragment. */
typealias MenuDialog = GARBEVAN.ShareDialogFragment
