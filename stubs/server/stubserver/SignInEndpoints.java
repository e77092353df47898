/*
 * Stand-in backend for tests and the start command: endpoints of sign-in: third-party login, bind phone, passwords, agreement texts, study interests (issue: sign-in jobs).
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class SignInEndpoints extends Endpoints {

    SignInEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
