/*
 * Stand-in backend for tests and the start command: endpoints of student study: dashboard pieces, leave, my courses and classes, timetable, calendars, homework, feedback, reservation activities.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class StudyEndpoints extends Endpoints {

    StudyEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
