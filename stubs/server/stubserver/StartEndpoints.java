/*
 * Stand-in backend for tests and the start command: endpoints of start: switch role and what the start, update prompt and push notifications open (issue: start jobs).
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class StartEndpoints extends Endpoints {

    StartEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
