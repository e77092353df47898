/*
 * Stand-in backend for tests and the start command: endpoints of the student Mine page: third-party bind, addresses, cities, referral and withdrawal, distribution, invite, confirm page.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class MineEndpoints extends Endpoints {

    MineEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
