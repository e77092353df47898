/*
 * Stand-in backend for tests and the start command: endpoints of teacher courses: offline and online courses, the online-course editor, reviews, the teacher's homepage.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class CourseEndpoints extends Endpoints {

    CourseEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
