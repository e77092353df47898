/*
 * Stand-in backend for tests and the start command: endpoints of uploads. GET common/oss/upload/auth hands out
 * temporary OSS credentials that name this server as the OSS endpoint; the server then plays the OSS object
 * store (StubServer.serveObject): a PUT signed with those credentials stores the bytes, and a GET of the same
 * path serves them back, which is the URL the app shows. It is also the image host (the setting
 * studyinnicesch.images defaults to the server): the seed's pictures (img/<kind>/<name>.png) are served as plain
 * placeholders, one solid colour each, worked out from the path.
 * Each answer is computed from the request and the in-memory state (Store); shared helpers are in Endpoints.
 */
package stubserver;

import stubserver.StubServer.Req;

import java.util.UUID;

class UploadEndpoints extends Endpoints {

    static final String BUCKET = "uploads";

    UploadEndpoints(StubServer server, Store store) {
        super(server, store);
    }

    @Override
    void register() {
        server.route("GET", "common/oss/upload/auth", this::ossAuth);
        server.route("GET", "img/{kind}/{name}", this::seedPicture);
    }

    private Object seedPicture(Req r) {
        String path = "img/" + r.pathParams.get("kind") + "/" + r.pathParams.get("name");
        if (!path.endsWith(".png")) throw new StubServer.ApiError(BAD_PARAM, "no such picture: " + path);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
        return png(img);
    }

    private Object ossAuth(Req r) {
        Store.Account a = account(r);
        Store.OssCredential c = new Store.OssCredential();
        c.accessKeyId = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        c.accessKeySecret = UUID.randomUUID().toString().replace("-", "");
        c.stsToken = UUID.randomUUID().toString();
        c.accountId = a.accountId;
        s.ossCredentials.put(c.accessKeyId, c);
        String base = server.baseUrl();
        return obj("accessKeyId", c.accessKeyId, "accessKeySecret", c.accessKeySecret, "bucketName", BUCKET,
                "endpoint", base.substring(0, base.length() - 1), "stsToken", c.stsToken);
    }
}
