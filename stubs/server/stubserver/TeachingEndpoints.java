/*
 * Stand-in backend for tests and the start command: endpoints of teacher classes: schedules, classes, roll calls, rosters, homework assignment and marking.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class TeachingEndpoints extends Endpoints {

    TeachingEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
