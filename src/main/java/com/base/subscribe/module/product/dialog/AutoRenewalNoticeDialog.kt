/*
 * Shows a non-cancelable notice dialog on the SubDialogStyle window theme, with colors and
 * backgrounds taken from the style resource in themeStyle. During onCreate the binding root
 * becomes the content, initThemeStyle copies the style's attributes into private fields with
 * fallbacks, and setType applies them to the views. The confirm button is the only way to dismiss
 * it.
 */
package com.base.subscribe.module.product.dialog

import common.DialogAutorenewalnotice
import common.onClick

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.appcompat.content.res.AppCompatResources

import com.base.subscribe.R

@Keep
class AutoRenewalNoticeDialog(context: Context):
    Dialog(context, R.style.SubDialogStyle) {
    /**
     * Inflated on first access, which happens in onCreate through setContentView, so the views
     * later styled and wired are the ones on screen.
     */
    val viewBinding: DialogAutorenewalnotice by lazy {
        DialogAutorenewalnotice.inflate(layoutInflater)
    }

    /*** 主题样式*/
    var themeStyle = R.style.AutoRenewalNoticeDialog

    /*** 标题颜色*/
    private var titleColor = Color.BLACK

    /*** 内容颜色*/
    private var contentColor = Color.BLACK

    /*** 背景*/
    private var background: Drawable? = null

    /*** 按钮色*/
    private var buttonBackground: Drawable? = null

    /*** 按钮文字色*/
    private var buttonTextColor: Int = Color.BLACK

    /*** 初始化主题样式*/
    private fun initThemeStyle() {
        // Reads the AutoRenewalNoticeDialog attributes from the style in themeStyle; each missing
        // attribute falls back on its own, e.g. no buttonBackground gives a blue ColorDrawable and
        // no buttonTextColor gives white.
        val typedArray =
            context?.theme?.obtainStyledAttributes(themeStyle, R.styleable.AutoRenewalNoticeDialog)
        typedArray?.apply {
            background = getDrawable(R.styleable.AutoRenewalNoticeDialog_background)
                ?: AppCompatResources.getDrawable(context!!, R.drawable.bg_white_radius_16)
            titleColor =
                getColor(R.styleable.AutoRenewalNoticeDialog_titleColor, Color.BLACK)
            contentColor =
                getColor(R.styleable.AutoRenewalNoticeDialog_contentColor, Color.BLACK)
            buttonBackground = getDrawable(R.styleable.AutoRenewalNoticeDialog_buttonBackground)
                ?: ColorDrawable(Color.BLUE)
            buttonTextColor =
                getColor(R.styleable.AutoRenewalNoticeDialog_buttonTextColor, Color.WHITE)
        }
        typedArray?.recycle()
    }

    /*** 设置样式*/
    private fun setType() {
        viewBinding.container.background = background
        viewBinding.title.setTextColor(titleColor)
        viewBinding.content.setTextColor(contentColor)
        viewBinding.confirm.background = buttonBackground
        viewBinding.confirm.setTextColor(buttonTextColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // themeStyle is read only here, so it must be set before the dialog is first shown;
        // setType then applies these values.
        initThemeStyle()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }

        setType()

        viewBinding.confirm.onClick {
            dismiss()
        }
    }

}
