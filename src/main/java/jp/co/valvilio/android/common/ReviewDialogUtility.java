/*
 * Builds the app-review prompt dialog and records each way the user can leave it. Every button,
 * and cancelling, sends a tracking event. "OK" marks the review as written in shared preferences
 * before opening the store listing. The negative button stores the current version name as the
 * rejected version. The two helpers write to the same preferences file that other code can read.
 */
package jp.co.valvilio.android.common;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.versioning.VersioningManager;

/**
 * レビューダイアログのユーティリティ
 */
public class ReviewDialogUtility {

    /**
     * レビューダイアログを作成する
     *
     * @param context コンテキスト
     * @param app     アプリケーションインスタンス
     * @return アラートダイアログ
     */
    public static AlertDialog createReviewDialog(final Context context, final Application app) {
        // ダイアログ表示のサイトカタリピクセル送信
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.RATE_DIALOG_SHOW);

        // The dialog is only built here; the caller must show it.
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(R.string.rta_dialog_title);
        alert.setMessage(R.string.rta_dialog_message);
        alert.setPositiveButton(R.string.rta_dialog_ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // サイトカタリピクセル
                        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.RATE_DIALOG_YES);

                        // レビュー済みフラグを付ける
                        setReviewWritten(context);

                        // Google Playを開く
                        String packagename = context.getPackageName();
                        // Tries the market: scheme first. If no app handles it, falls back to the
                        // web URL for the same package.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + packagename));
                            // NEW_TASK is needed because the context may not be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // The fallback start is not wrapped in a try, so a missing handler
                            // here propagates out of onClick.
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.setData(Uri.parse("http://market.android.com/details?id=" + packagename));
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                        }
                    }
                });
        // "Later" only records the event and changes no preference, so the prompt state stays as
        // it was.
        alert.setNeutralButton(R.string.rta_dialog_cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // サイトカタリピクセル送信
                        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.RATE_DIALOG_LATER);
                    }
                });
        // Rejecting records the current version via setDialogRejected, with isReset false.
        alert.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.RATE_DIALOG_NO);
                        setDialogRejected(context, false);
                    }
                });

        // Back press or an outside tap is tracked separately from the three buttons and writes
        // nothing.
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface arg0) {
                // サイトカタリピクセル送信
                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.RATE_DIALOG_EXIT);
            }
        });
        // The Application argument is not used in building the dialog.
        return alert.create();
    }


    /**
     * ダイアログ拒否フラグをセットする.
     *
     * @param context    コンテキスト
     * @param isReset trueの場合はリセット
     */
    static void setDialogRejected(final Context context, final boolean isReset) {
        // A reset stores an empty string instead of a version name, clearing the rejection.
        String appVersion = "";
        if (!isReset) {
            appVersion = VersioningManager.getVersionName(context);
        }
        // The file name and keys must match wherever these flags are read.
        SharedPreferences pref = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("dialog_reject_ver", appVersion);
        // commit writes synchronously, so the value is on disk before the method returns.
        editor.commit();
    }

    /**
     * レビュー済みフラグをセットする.
     *
     * @param context コンテキスト
     */
    static void setReviewWritten(final Context context) {
        SharedPreferences pref = context.getSharedPreferences("RakutenPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Stores the integer 1 as the flag; nothing here ever clears it.
        editor.putInt("user_review_written", 1);
        editor.commit();
    }
}
