/*
 * Declares the binder interface descriptor, which is formed by replacing each '$' with '.' in the
 * literal when the interface is initialized.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
   String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
