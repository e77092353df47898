/*
 * Stand-in backend for tests and the start command: endpoints of uploads: the OSS credentials and the OSS object store that the app's uploads go to.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class UploadEndpoints extends Endpoints {

    UploadEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
