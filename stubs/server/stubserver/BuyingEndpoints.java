/*
 * Stand-in backend for tests and the start command: endpoints of student buying: course detail, auditions, learning numbers, orders, payment (always unpaid), bargain, group buying, refunds, complaints, evaluations.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class BuyingEndpoints extends Endpoints {

    BuyingEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
