/*
 * Copies a broadcast's extras into an insertion-ordered string map and processes that map in a
 * coroutine in the application's scope. goAsync keeps the broadcast pending after onReceive
 * returns.
 */
package app.hueco.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import app.hueco.HuecoApp;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Coroutines;
import unnamed.ListUtils;
import unnamed.Maps;
import unnamed.PushCoroutine;

public final class DemoPushReceiver extends BroadcastReceiver {
    @Override public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        HuecoApp app = (HuecoApp)applicationContext;

        BaseBundle extras = intent.getExtras();
        // With no extras, nothing is processed and goAsync is never called.
        if (extras == null) { return; }
        Set<String> keys = extras.keySet();
        keys.getClass();
        int capacity = Maps.mapCapacity(ListUtils.sizeOrDefault(keys, 10));
        // The capacity is derived from the key count, but it is never below 16.
        Map<String,String> map = new LinkedHashMap<String, String>(capacity < 16 ? 16 : capacity);
        for(String key : keys) {
            // Bundle.getString yields null for a missing key or for a value that is not a String.
            // Those keys are mapped to an empty string so that every key still appears in the map.
            String value = extras.getString(key);
            if(value == null) {
                value = "";
            }
            map.put(key,value);
        }

        // The PendingResult from goAsync is passed into the coroutine together with the map.
        BroadcastReceiver.PendingResult result = goAsync();
        Coroutines.launch(app.scope, null, new PushCoroutine(app,map,
            result,null,(byte)13), 3);
    }
}
