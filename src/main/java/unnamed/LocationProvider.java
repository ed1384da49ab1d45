/* The user's position source of an activity and the views (map views) that show it while composed. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LocationProvider {
    public final List<Object> clients = new ArrayList<>();
    public UserPosition last;

    public void attach(Object client) {
        if (!clients.contains(client)) clients.add(client);
    }

    public void detach(Object client) {
        clients.remove(client);
    }
}
