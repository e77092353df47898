/*
 * Stand-in backend for tests and the start command: endpoints of counsellor: courses to sell, orders for customers (always unpaid), completing an order for a student.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class CounselorEndpoints extends Endpoints {

    CounselorEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
