/*
 * Keeps a request tag for purchase-history requests, made of a saved timestamp followed by the
 * logged-in user's id, in private shared preferences. saveRequestTag stores a new timestamp, and
 * refreshRequestTag stores one only while none has been saved. addExpiry queues in-memory
 * deadlines ten minutes ahead. currentRequestTag checks the oldest queued deadline and, once it
 * has passed, drops it and saves a fresh timestamp, which changes the tag.
 */
package jp.co.valvilio.android.purchasehistory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.sdtd.user.LoginService;

@Singleton
public class PurchaseHistorySharedPreference {

    private SharedPreferences preferences;

    @Inject
    LoginService loginService;

    /**
     * Deadlines are appended in call order and only the head is examined, so at most one expired
     * deadline is dropped per currentRequestTag call.
     */
    List<Long> expiryTimes = new LinkedList<>();

    @Inject
    public PurchaseHistorySharedPreference(Context context){
        preferences = context.getSharedPreferences("purchaseHistorySharedPreference", Context.MODE_PRIVATE);
    }

    public void saveRequestTag(){

        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("purchaseHistoryRequestTag", currentTime);
        // commit writes synchronously, so the new timestamp can be read as soon as this call
        // returns.
        editor.commit();
    }

    public void addExpiry() {
        long timeInMillis = 1000L * 60L * 10L; // 10 minutes in milli seconds
        long expiryTime = System.currentTimeMillis() + timeInMillis;
        expiryTimes.add(expiryTime);
    }
    public void refreshRequestTag(){
        // The default tag, -1 followed by the user id, is what currentRequestTag returns while no
        // timestamp has been saved, so this call writes only the first timestamp.
        if (defaultRequestTag().equals(currentRequestTag())) {
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("purchaseHistoryRequestTag", currentTime);
            editor.commit();
        }
    }

    public String currentRequestTag(){

        // As there are some expiry times initialized and the current time has reached beyond the
        // first initialized expiry time, remove it and reinitialize with a new tag and save it to
        // the shared preference
        if (!expiryTimes.isEmpty() && System.currentTimeMillis() > expiryTimes.get(0)){
            expiryTimes.remove(0);
            saveRequestTag();
        }
        // getLong returns -1 when nothing is saved, which gives the same string as
        // defaultRequestTag.
        return String.valueOf(preferences.getLong("purchaseHistoryRequestTag", -1)) + loginService.getUserId();
    }

    private String defaultRequestTag(){
        return String.valueOf(-1) + loginService.getUserId();
    }
}
