package detail

/** The translation detail screen, as sES.WindowInsetsPaddingListener names it: app.translate.TranslateDetailActivity. */
typealias DetailActivity = app.translate.TranslateDetailActivity
