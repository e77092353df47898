/*
 * Stand-in backend for tests and the start command: endpoints of student browsing: home tabs, news, moments, search, schools, map, brand / campus / teacher / student homepages.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class BrowseEndpoints extends Endpoints {

    BrowseEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
