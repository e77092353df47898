/*
 * Stand-in backend for tests and the start command: endpoints of messages: notices, replies, likes, complaints about a chat.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

class MessageEndpoints extends Endpoints {

    MessageEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
    }
}
