/*
 * Stand-in backend for tests and the start command: endpoints of start: switch role and what the start, update prompt and push notifications open (issue: start jobs).
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Req;

class StartEndpoints extends Endpoints {

    StartEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("POST", "account/switchrole", this::switchRole);
    }

    /** Switches the account to another of the roles it holds; a role it doesn't hold is refused. */
    Object switchRole(Req r) {
        Store.Account a = account(r);
        String to = r.bodyString("switchTo");
        if (to == null || !a.roles.contains(to)) throw new ApiError(BAD_PARAM, "您还没有该身份");
        a.currentRole = to;
        return StubServer.NO_DATA;
    }
}
