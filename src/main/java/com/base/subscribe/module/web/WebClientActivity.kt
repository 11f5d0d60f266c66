package com.base.subscribe.module.web

import androidx.appcompat.app.AppCompatActivity

/** Web page screen of the subscribe module; its back click finishes it. */
class WebClientActivity : AppCompatActivity()
