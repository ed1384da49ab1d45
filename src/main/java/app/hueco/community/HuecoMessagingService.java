/*
 * Handles incoming push messages and refreshed tokens by starting coroutines. Messages run on the
 * io dispatcher. Token work is launched in the application's scope.
 */
package app.hueco.community;

import android.app.Application;

import app.hueco.HuecoApp;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AppDispatchers;
import unnamed.Coroutines;
import unnamed.FilterOps;
import unnamed.MessageCoroutine;
import unnamed.TimeoutBlock;

public final class HuecoMessagingService extends FirebaseMessagingService {

    @Override public final void onMessageReceived(RemoteMessage message) {
        MessageCoroutine coroutine = new MessageCoroutine(this, message, null, (byte)19);
        FilterOps.start(AppDispatchers.io, coroutine);
    }

    @Override public final void onNewToken(String token) {
        token.getClass();
        Application application = getApplication();
        application.getClass();
        // The cast requires the application object to be a HuecoApp; any other type throws
        // ClassCastException.
        HuecoApp huecoApp = (HuecoApp)application;
        Coroutines.launch(huecoApp.scope, null, new TimeoutBlock(huecoApp,null,(byte)3),3);
    }

}
