/*
 * Shows toasts through the shared ToastState, each time replacing its style with a gravity wrapper
 * around the current style, and checks the overlay permission. Text comes from AppGlobals in one
 * method and from ToastState's context in another.
 */
package utils;

import toast.ToastState;
import toaststyle.GravityStyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public final class Toasts {

    /**
     * 居中显示吐司
     */
    public static void showShortResource(@StringRes int resId) {
        // Resolved through AppGlobals, unlike showLongResource, which reads through ToastState's
        // context.
        String text = AppGlobals.getString(resId);
        int gravity = Gravity.CENTER;
        int yOffset = 0;
        // The style lives on shared state and is not passed to show, so it must be assigned before
        // show is called.
        ToastState.style = new GravityStyle(ToastState.style, gravity, yOffset);
        ToastState.show(text);
    }

    /**
     * 底部显示吐司
     */
    public static void showLong(@NonNull String text) {
        // Bottom placement lifts the toast by a pixel offset read from a dimension resource.
        int gravity = Gravity.BOTTOM;
        // 底部偏移的尺寸资源
        int yOffset = AppGlobals.app.getResources()
                .getDimensionPixelSize(2131099841);
        ToastState.style = new GravityStyle(ToastState.style, gravity, yOffset);
        ToastState.show(text);
    }

    /**
     * 底部显示吐司，资源不存在时显示资源 id
     */
    public static void showLongResource(@StringRes int resId) {
        int gravity = Gravity.BOTTOM;
        // 底部偏移的尺寸资源
        int yOffset = AppGlobals.app.getResources()
                .getDimensionPixelSize(2131099841);
        ToastState.style = new GravityStyle(ToastState.style, gravity, yOffset);
        Context context = ToastState.context;
        // ToastState must hold a context before this call; without one it throws, though the style
        // has already been replaced.
        if (context == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        CharSequence text;
        try {
            text = context.getResources().getText(resId);
        } catch (Resources.NotFoundException e) {
            // A missing string falls back to the numeric id, so an unknown id 42 shows the text
            // 42.
            text = String.valueOf(resId);
        }
        ToastState.show(text);
    }


    /**
     * 权限判断
     */
    public static boolean checkOverlayPermission(@NonNull Activity activity,int REQUEST_CODE) {
        boolean result = true;
        // When drawing over other apps is already allowed, nothing is launched and true is
        // returned.
        if (!Settings.canDrawOverlays(activity)) {
            result = false;
            // 启动Activity让用户授权
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            // The package URI opens the settings screen for this app rather than the full list.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // Returns false at once; the user's choice arrives later through the activity's result
            // callback with this request code, so callers need to check again there.
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
        return result;
    }
}
