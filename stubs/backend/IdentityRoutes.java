package backend;

/**
 * 后台替身的接口：实名认证
 */
class IdentityRoutes {

    private final BackendServer server;

    IdentityRoutes(BackendServer server) {
        this.server = server;
    }

    void register() {
    }
}
