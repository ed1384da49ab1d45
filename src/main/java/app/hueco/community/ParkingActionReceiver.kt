/*
 * Receives the parked-car actions (app.hueco.action.LEAVE and ANSWER) and hands each to
 * handleLeaveOrAnswer in the application's scope, which finishes the pending broadcast.
 */
package app.hueco.community

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.hueco.HuecoApp
import kotlinx.coroutines.launch
import unnamed.handleLeaveOrAnswer

class ParkingActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as HuecoApp
        val result = goAsync()
        app.scope.launch { handleLeaveOrAnswer(result, context, intent, app) }
    }
}
