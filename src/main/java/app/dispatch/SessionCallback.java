/*
 * On a successful connection, marks the session active and attaches it to the owner's page unless
 * that page is finishing. It then stores the session on the owner and subscribes it with the
 * identity mapper. Connection failures are ignored.
 */
package app.dispatch;

import app.scope.ConnectCallback;
import app.session.Session;

import app.ads.LoadAdError;

public final class SessionCallback extends ConnectCallback {

    public final Host owner;

    public SessionCallback(Host owner) {
        this.owner = owner;
    }

    @Override public void onConnected(Object result) {
        Session session = (Session) result;
        session.setActive(true);

        if (!owner.page.isFinishing()) {
            session.attachTo(owner.page);
        }

        owner.session = session;
        session.subscribe(ResultMapper.IDENTITY);
    }

    @Override public void onConnectFailed(LoadAdError error) { }
}
